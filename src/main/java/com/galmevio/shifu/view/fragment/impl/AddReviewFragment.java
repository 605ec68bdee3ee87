package com.galmevio.shifu.view.fragment.impl;

import androidx.fragment.app.Fragment;

import com.galmevio.shifu.presenter.impl.AddReviewPresenter;

import javax.inject.Inject;

/**
 * Add-review screen. Holds only the presenter that MainComponent injects.
 */
public class AddReviewFragment extends Fragment {

    @Inject
    AddReviewPresenter mPresenter;
}
