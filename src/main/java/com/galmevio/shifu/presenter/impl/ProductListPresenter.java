package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.App;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;

import javax.inject.Inject;

/** Presenter of the menu and catalogue screen (MainDrawerFragment); it holds the Poster API. */
public class ProductListPresenter {

    @Inject
    APIInterfacePoster mApiPosterObservers;

    public ProductListPresenter(Context context) {
        App.getComponent().inject(this);
    }
}
