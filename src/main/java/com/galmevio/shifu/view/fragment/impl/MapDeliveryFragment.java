package com.galmevio.shifu.view.fragment.impl;

import androidx.fragment.app.Fragment;

import com.galmevio.shifu.presenter.impl.MapDeliveryPresenter;

import javax.inject.Inject;

/**
 * Delivery map screen. Holds only the presenter that MainComponent injects.
 */
public class MapDeliveryFragment extends Fragment {

    @Inject
    MapDeliveryPresenter mapDeliveryPresenter;
}
