// Stand-in for Firebase Cloud Messaging (firebase-messaging): a push service that needs Google Play services
// and Firebase's servers, which the Robolectric host here lacks.
// Keeps the topic subscriptions of this process; nothing is sent to a server.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> mTopics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** No token is fetched here, so the setting has no effect. */
    public void setAutoInitEnabled(boolean enabled) {
    }

    public synchronized void subscribeToTopic(String topic) {
        mTopics.add(topic);
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        mTopics.remove(topic);
    }

    /** Topics currently subscribed in this process, in subscription order. */
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(mTopics);
    }
}
