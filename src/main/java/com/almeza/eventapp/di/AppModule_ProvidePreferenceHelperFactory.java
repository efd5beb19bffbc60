/*
 * Dagger factory supplying the PreferencesHelper from AppModule.providePreferenceHelper, reached
 * through either get() or the static method.
 */
package com.almeza.eventapp.di;

import com.almeza.eventapp.cache.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceHelperFactory implements Factory<PreferencesHelper> {
    private final AppModule module;

    public AppModule_ProvidePreferenceHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PreferencesHelper get() {
        return providePreferenceHelper(module);
    }

    public static AppModule_ProvidePreferenceHelperFactory create(AppModule module) {
        return new AppModule_ProvidePreferenceHelperFactory(module);
    }

    /**
     * Nothing is cached here: each call runs the module method again, and a null result throws
     * NullPointerException with the message shown.
     */
    public static PreferencesHelper providePreferenceHelper(AppModule instance) {
        return Preconditions.checkNotNull(instance.providePreferenceHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
