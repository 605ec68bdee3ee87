package com.galmevio.shifu.presenter.impl;

/**
 * Presenter of the delivery-map screen.
 */
public class MapDeliveryPresenter {
}
