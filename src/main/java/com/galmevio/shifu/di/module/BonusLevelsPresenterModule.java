/*
 * Dagger module supplying an unscoped BonusLevelsPresenter, constructed anew for each class that
 * injects it.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.impl.BonusLevelsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BonusLevelsPresenterModule {

    @Provides
    BonusLevelsPresenter provideBonusLevelsPresenter() {
        return new BonusLevelsPresenter();
    }
}
