/*
 * Dagger module handing out the root DatabaseReference of the default FirebaseDatabase instance,
 * fetched again on every injection.
 */
package com.galmevio.shifu.di.module;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseReferenceModule {

    @Provides
    DatabaseReference provideDataRepository() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
