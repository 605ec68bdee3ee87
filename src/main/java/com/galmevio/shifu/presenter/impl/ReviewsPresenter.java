/*
 * Its only state is two injected fields, a review API and a preferences manager; the class defines
 * no methods.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.data.net.api.firebaseAPI.review.ReviewApi;
import com.galmevio.shifu.data.preference.IPreferencesManager;

import javax.inject.Inject;

/**
 * Presenter of the reviews screen.
 */
public class ReviewsPresenter {
    @Inject
    ReviewApi mReviewApi;
    @Inject
    IPreferencesManager mPreferencesManager;
}
