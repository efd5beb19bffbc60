/*
 * Dagger factory that obtains the BoxStore from AppModule.provideBoxStore; get() and the static
 * method both go through the same null check.
 */
package com.almeza.eventapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

public final class AppModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
    private final AppModule module;

    public AppModule_ProvideBoxStoreFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BoxStore get() {
        return provideBoxStore(module);
    }

    public static AppModule_ProvideBoxStoreFactory create(AppModule module) {
        return new AppModule_ProvideBoxStoreFactory(module);
    }

    /**
     * Calls the module on every request with no caching here. A null result throws
     * NullPointerException carrying the message shown.
     */
    public static BoxStore provideBoxStore(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideBoxStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
