/*
 * Dagger module that builds a new BonusLevelPresenter whenever one is injected; the binding has no
 * scope.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.impl.BonusLevelPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class BonusLevelPresenterModule {

    @Provides
    BonusLevelPresenter provideBonusLevelPresenter() {
        return new BonusLevelPresenter();
    }
}
