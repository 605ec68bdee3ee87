package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.data.preference.IPreferencesManager;

import javax.inject.Inject;

/**
 * Presenter of the add-review screen.
 */
public class AddReviewPresenter {
    @Inject
    IPreferencesManager mPreferencesManager;
}
