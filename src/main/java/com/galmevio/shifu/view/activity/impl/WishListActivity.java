package com.galmevio.shifu.view.activity.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.galmevio.shifu.presenter.impl.WishListPresenter;

import javax.inject.Inject;

/**
 * Wish list screen. Holds only what MainComponent injects.
 */
public class WishListActivity extends AppCompatActivity {

    @Inject
    WishListPresenter mPresenter;
}
