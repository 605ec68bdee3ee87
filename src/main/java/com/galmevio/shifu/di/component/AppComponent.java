package com.galmevio.shifu.di.component;

import com.galmevio.shifu.App;
import com.galmevio.shifu.di.module.MainModule;

/**
 * The app's root component; DaggerAppComponent implements it.
 */
public interface AppComponent {

    MainComponent initMainComponent(MainModule module);

    void injectApp(App application);
}
