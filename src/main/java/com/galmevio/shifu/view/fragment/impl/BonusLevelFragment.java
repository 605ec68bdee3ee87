package com.galmevio.shifu.view.fragment.impl;

import androidx.fragment.app.Fragment;

import com.galmevio.shifu.presenter.impl.BonusLevelPresenter;

import javax.inject.Inject;

/**
 * Bonus level screen. Holds only the presenter that MainComponent injects.
 */
public class BonusLevelFragment extends Fragment {

    @Inject
    BonusLevelPresenter presenter;
}
