package com.galmevio.shifu.presenter.base;

/**
 * Presenter of the notification list screen.
 */
public interface INotificationListPresenter {
}
