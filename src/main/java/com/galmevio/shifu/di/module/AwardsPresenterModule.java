/*
 * Dagger module binding IAwardsPresenter to a fresh AwardsPresenter per injection, so consumers
 * see only the interface.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.base.IAwardsPresenter;
import com.galmevio.shifu.presenter.impl.AwardsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AwardsPresenterModule {

    @Provides
    IAwardsPresenter provideAwardsPresenter() {
        return new AwardsPresenter();
    }
}
