/*
 * Declares injection fields for its presenter, Constants, the preferences manager, and the Google
 * Analytics and Facebook event loggers; the class defines no methods, so everything it holds comes
 * from injection.
 */
package com.galmevio.shifu.view.activity.impl;

import com.facebook.appevents.AppEventsLogger;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.presenter.impl.ProductDetailsPresenter;
import com.galmevio.shifu.view.activity.base.BaseActivity;
import com.galmevio.shifu.view.utils.constants.Constants;
import com.google.android.gms.analytics.GoogleAnalytics;

import javax.inject.Inject;

/** The product-details screen. Holds only what MainComponent injects. */
public class ProductDetailsActivity extends BaseActivity {

    @Inject
    ProductDetailsPresenter mPresenter;
    @Inject
    Constants mConstants;
    @Inject
    IPreferencesManager mPreferencesManager;
    @Inject
    GoogleAnalytics mGoogleAnalytics;
    @Inject
    AppEventsLogger mAppEventsLogger;
}
