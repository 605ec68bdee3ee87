/*
 * Only Dagger-injected fields: the Context, Constants and GoogleAnalytics. They stay null until a
 * component injects this object, and nothing here reads them.
 */
package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.android.gms.analytics.GoogleAnalytics;

import javax.inject.Inject;

/**
 * Presenter of the about-us screen.
 */
public class AboutUsFragmentPresenter {
    @Inject
    Context mContext;
    @Inject
    Constants mConstants;
    @Inject
    GoogleAnalytics mGoogleAnalytics;
}
