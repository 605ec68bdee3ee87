package com.galmevio.shifu.di.component;

import com.galmevio.shifu.App;
import com.galmevio.shifu.di.module.MainModule;

/**
 * Implemented by the kept DaggerAppComponent; it carries no @Component, so nothing regenerates it.
 */
public interface AppComponent {

    MainComponent initMainComponent(MainModule module);

    void injectApp(App application);
}
