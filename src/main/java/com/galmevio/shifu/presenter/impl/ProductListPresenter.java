package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;

import javax.inject.Inject;

/** Presenter of the menu and catalogue screen (MainDrawerFragment). Holds only what MainComponent injects. */
public class ProductListPresenter {

    @Inject
    APIInterfacePoster mApiPosterObservers;

    /** MainModule passes the context. */
    public ProductListPresenter(Context context) {
    }
}
