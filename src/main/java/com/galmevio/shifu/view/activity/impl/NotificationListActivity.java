package com.galmevio.shifu.view.activity.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.galmevio.shifu.presenter.base.INotificationListPresenter;

import javax.inject.Inject;

/**
 * Notification list screen. Holds only what MainComponent injects.
 */
public class NotificationListActivity extends AppCompatActivity {

    @Inject
    INotificationListPresenter mPresenter;
}
