package com.galmevio.shifu.view.activity.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.galmevio.shifu.presenter.impl.SavedAddressPresenter;

import javax.inject.Inject;

/**
 * Saved addresses screen. Holds only what MainComponent injects.
 */
public class SavedAddressActivity extends AppCompatActivity {

    @Inject
    SavedAddressPresenter savedAddressPresenter;
}
