/*
 * Dagger module exposing the default FirebaseMessaging instance, fetched through getInstance() on
 * each injection, to injected classes.
 */
package com.galmevio.shifu.di.module;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseMessagingModule {

    @Provides
    FirebaseMessaging provideFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }
}
