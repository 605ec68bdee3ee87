package com.galmevio.shifu.data.repository;

/**
 * Source of the push notifications shown in the notification list.
 */
public interface INotificationRepository {
}
