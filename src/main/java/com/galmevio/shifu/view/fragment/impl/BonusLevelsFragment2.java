package com.galmevio.shifu.view.fragment.impl;

import androidx.fragment.app.Fragment;

import com.galmevio.shifu.presenter.impl.BonusLevelsPresenter;

import javax.inject.Inject;

/**
 * Bonus levels screen. Holds only the presenter that MainComponent injects.
 */
public class BonusLevelsFragment2 extends Fragment {

    @Inject
    BonusLevelsPresenter presenter;
}
