/*
 * Only holds a Dagger-injected preferences manager, which stays null until a component injects
 * this object.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.data.preference.IPreferencesManager;

import javax.inject.Inject;

/**
 * Presenter of the bonus-levels screen.
 */
public class BonusLevelsPresenter {
    @Inject
    IPreferencesManager mPreferencesManager;
}
