package com.galmevio.shifu.view.fragment.impl;

import androidx.fragment.app.Fragment;

import com.galmevio.shifu.presenter.impl.ReviewsPresenter;

import javax.inject.Inject;

/**
 * Reviews screen. Holds only the presenter that MainComponent injects.
 */
public class ReviewsFragment extends Fragment {

    @Inject
    ReviewsPresenter mPresenter;
}
