/*
 * Dagger factory that hands out the UserDataRepository returned by
 * AppModule.provideUserRepository.
 */
package com.almeza.eventapp.di;

import com.almeza.eventapp.data.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserDataRepository> {
    private final AppModule module;

    public AppModule_ProvideUserRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public UserDataRepository get() {
        return provideUserRepository(module);
    }

    public static AppModule_ProvideUserRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideUserRepositoryFactory(module);
    }

    /**
     * Used by both get() and DaggerAppComponent. Every call reaches the module, and null is
     * rejected with NullPointerException rather than returned.
     */
    public static UserDataRepository provideUserRepository(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
