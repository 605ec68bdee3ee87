/*
 * Declares two injection fields, the about-us presenter and Constants, and no methods; its state
 * is whatever injection sets.
 */
package com.galmevio.shifu.view.activity.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.galmevio.shifu.presenter.impl.AboutUsFragmentPresenter;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * About-us screen. Holds only what MainComponent injects.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Inject
    AboutUsFragmentPresenter mPresenter;
    @Inject
    Constants mConstants;
}
