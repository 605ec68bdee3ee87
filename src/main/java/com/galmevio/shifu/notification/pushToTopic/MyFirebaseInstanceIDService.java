package com.galmevio.shifu.notification.pushToTopic;

import com.galmevio.shifu.data.repository.INotificationRepository;

import javax.inject.Inject;

/**
 * Holder of the notification repository for push-token work; filled by Dagger.
 */
public class MyFirebaseInstanceIDService {

    @Inject
    INotificationRepository mRepository;
}
