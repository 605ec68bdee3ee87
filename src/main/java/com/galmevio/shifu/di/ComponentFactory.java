/*
 * Wires the dependency graph at start-up. A DaggerAppComponent is built on an AppModule wrapping
 * the application, the application is injected through it, and the main subcomponent is opened
 * with a fresh MainModule. Components are later fetched by integer key, and the array is filled
 * only in the constructor, so only MAIN_COMPONENT resolves.
 */
package com.galmevio.shifu.di;

import android.util.SparseArray;

import com.galmevio.shifu.App;
import com.galmevio.shifu.di.component.AppComponent;
import com.galmevio.shifu.di.component.DaggerAppComponent;
import com.galmevio.shifu.di.component.base.BaseComponent;
import com.galmevio.shifu.di.exception.ComponentNotInitializedException;
import com.galmevio.shifu.di.module.AppModule;
import com.galmevio.shifu.di.module.MainModule;

/**
 * Builds the app component once and keeps the components it opens by key (333: MainComponent).
 */
public class ComponentFactory {

    public static final int MAIN_COMPONENT = 333;

    private final SparseArray<BaseComponent> mComponents = new SparseArray<>();

    public ComponentFactory(App app) {
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(app))
                .build();
        appComponent.injectApp(app);
        mComponents.put(MAIN_COMPONENT, appComponent.initMainComponent(new MainModule()));
    }

    public BaseComponent getComponent(int componentKey) throws ComponentNotInitializedException {
        BaseComponent component = mComponents.get(componentKey);
        // SparseArray.get returns null for an absent key, and that null becomes the checked
        // exception below.
        if (component == null) {
            throw new ComponentNotInitializedException("No component for key " + componentKey);
        }
        return component;
    }
}
