/*
 * Only three Dagger field injections: Constants, the data repository and preferences. Each stays
 * null until a component injects this object.
 */
package com.galmevio.shifu.presenter.impl;

import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * Presenter of the bonus-level screen.
 */
public class BonusLevelPresenter {
    @Inject
    Constants mConstants;
    @Inject
    IDataRepository mDataRepository;
    @Inject
    IPreferencesManager mPreferencesManager;
}
