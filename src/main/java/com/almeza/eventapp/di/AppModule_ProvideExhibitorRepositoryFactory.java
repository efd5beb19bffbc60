/*
 * Dagger factory supplying the ContentRepository from AppModule.provideExhibitorRepository. The
 * instance get() and the static method used by DaggerAppComponent end in the same call.
 */
package com.almeza.eventapp.di;

import com.almeza.eventapp.presentation.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideExhibitorRepositoryFactory implements Factory<ContentRepository> {
    private final AppModule module;

    public AppModule_ProvideExhibitorRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ContentRepository get() {
        return provideExhibitorRepository(module);
    }

    public static AppModule_ProvideExhibitorRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideExhibitorRepositoryFactory(module);
    }

    /**
     * Invokes the module method anew on each call, so any sharing of the repository depends on
     * AppModule. A null return throws NullPointerException.
     */
    public static ContentRepository provideExhibitorRepository(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideExhibitorRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
