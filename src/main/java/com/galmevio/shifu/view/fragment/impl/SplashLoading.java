/*
 * Loads the catalogue and moves to the menu. init binds the presenter and starts loading. The
 * presenter answers with onProductsLoaded, which replaces the screen with a new menu fragment, or
 * with showLoadingError, which turns the text into a retry button. A tap on it restarts load.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galmevio.shifu.App;
import com.galmevio.shifu.R;
import com.galmevio.shifu.presenter.impl.SplashLoadingPresenter;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.fragment.base.BaseFragment;
import com.galmevio.shifu.view.fragment.impl.factory.FragmentFactory;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

/**
 * First screen (FragmentFactory id 8): loads the catalogue, then opens the menu (id 1).
 */
public class SplashLoading extends BaseFragment {

    @Inject
    SplashLoadingPresenter mPresenter;
    @Inject
    Constants mConstants;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;

    private TextView mText;
    private ProgressBar mProgress;

    @Override
    public void inject() {
        App.getComponent().inject(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_splash_loading;
    }

    @Override
    public void init(View v) {
        mText = v.findViewById(R.id.splash_text);
        mProgress = v.findViewById(R.id.splash_progress);
        // setOnClickListener also makes the text clickable, which load undoes below.
        mText.setOnClickListener(view -> load());
        mPresenter.setView(this);
        load();
    }

    private void load() {
        // Resets the text and progress, so a retry after an error looks like the first load.
        mText.setText(R.string.splash_loading);
        // Blocks taps during loading, so a second load cannot start while one runs.
        mText.setClickable(false);
        mProgress.setVisibility(View.VISIBLE);
        mPresenter.loadProducts();
    }

    @Override
    public void onDestroyView() {
        mPresenter.unbindView();
        super.onDestroyView();
    }

    public void onProductsLoaded() {
        // A new menu fragment comes from the factory for each successful load.
        MainActivity.showInMain(getActivity(), FragmentFactory.getInstance().createFragment(FragmentFactory.MAIN_DRAWER),
                null, false);
    }

    /** The error text; a tap on it loads again. */
    public void showLoadingError() {
        // Hides the progress and re-enables the tap that load turned off.
        mProgress.setVisibility(View.GONE);
        mText.setText(R.string.splash_error);
        mText.setClickable(true);
    }
}
