/*
 * Implements AppComponent by forwarding each getter to the static provide method of the matching
 * factory, passing the single AppModule supplied through Builder. Nothing is cached here, so each
 * getter call runs the module's provider again.
 */
package com.almeza.eventapp.di;

import android.content.Context;

import com.almeza.eventapp.AppController;
import com.almeza.eventapp.cache.PreferencesHelper;
import com.almeza.eventapp.data.UserDataRepository;
import com.almeza.eventapp.presentation.ContentRepository;

import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Context getContext() {
    return AppModule_ProvideContextFactory.provideContext(appModule);
  }

  public BoxStore getBoxStore() {
    return AppModule_ProvideBoxStoreFactory.provideBoxStore(appModule);
  }

  public ContentRepository getContentRepository() {
    return AppModule_ProvideExhibitorRepositoryFactory.provideExhibitorRepository(appModule);
  }

  public UserDataRepository getUserRepository() {
    return AppModule_ProvideUserRepositoryFactory.provideUserRepository(appModule);
  }

  public PreferencesHelper getPreferencesHelper() {
    return AppModule_ProvidePreferenceHelperFactory.providePreferenceHelper(appModule);
  }

  /**
   * The body is empty, so injecting AppController sets nothing on it.
   */
  public void inject(AppController app) {
    }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder appModule(AppModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set, so appModule() must be called
     * before build().
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
