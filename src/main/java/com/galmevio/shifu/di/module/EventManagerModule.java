/*
 * Dagger module that hands out EventManager's shared companion instance rather than constructing a
 * new one.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.view.event_manager.EventManager;

import dagger.Module;
import dagger.Provides;

@Module
public class EventManagerModule {

    @Provides
    EventManager provideEventManager() {
        return EventManager.Companion.getInstance();
    }
}
