/*
 * Dagger module providing one TelegramLogger per @Singleton-scoped component, created on the first
 * request and reused afterwards.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.utils.TelegramLogger;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class TelegramLoggerModule {

    @Provides
    @Singleton
    TelegramLogger provideTelegramLogger() {
        return new TelegramLogger();
    }
}
