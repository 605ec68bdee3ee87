/*
 * Holds two injected fields, the data repository and Constants; the constructor takes a context
 * but keeps nothing, so injection supplies all its state.
 */
package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * Presenter of the saved-addresses screen.
 */
public class SavedAddressPresenter {
    @Inject
    IDataRepository mDataRepository;
    @Inject
    Constants mConstants;

    /** MainModule passes the context. */
    public SavedAddressPresenter(Context context) {
    }
}
