/*
 * Dagger module that builds a new AboutUsFragmentPresenter on every injection, because the
 * provider has no scope.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.impl.AboutUsFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsFragmentPresenterModule {

    @Provides
    AboutUsFragmentPresenter provideAboutUsFragmentPresenter() {
        return new AboutUsFragmentPresenter();
    }
}
