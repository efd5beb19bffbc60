/*
 * Creates the app's store, preferences and two repositories, each on its first provide call, and
 * reuses it for the life of the module. Both repositories read Settings (debug flag, ids, tokens,
 * language) only when they are built. A system property changed after that first call therefore no
 * longer reaches them.
 */
package com.almeza.eventapp.di

import android.content.Context
import com.almeza.eventapp.AppController
import com.almeza.eventapp.cache.EntityCacheImpl
import com.almeza.eventapp.cache.PreferencesHelper
import com.almeza.eventapp.cache.entities.MyObjectBox
import com.almeza.eventapp.data.ConnectRemoteDataStore
import com.almeza.eventapp.data.ContentCacheDataStore
import com.almeza.eventapp.data.ContentDataRepository
import com.almeza.eventapp.data.ContentRemoteDataStore
import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.data.UserRemoteDataStore
import com.almeza.eventapp.data.content.ContentDataStoreFactory
import com.almeza.eventapp.presentation.ContentRepository
import com.almeza.eventapp.remote.ConnectRemoteImpl
import com.almeza.eventapp.remote.ConnectServiceFactory
import com.almeza.eventapp.remote.ContentRemoteImpl
import com.almeza.eventapp.remote.ContentServiceFactory
import com.almeza.eventapp.remote.EventMakerRemoteImpl
import com.almeza.eventapp.remote.EventMakerServiceFactory
import com.almeza.eventapp.shared.Settings
import io.objectbox.BoxStore

/**
 * Builds the app's shared objects. The generated component asks again on every call, so what must
 * be one per app (the store, the repositories, the preferences) is kept here.
 */
class AppModule(private val app: AppController) {

    private val boxStore by lazy { MyObjectBox.builder().androidContext(app).build() }
    private val preferencesHelper by lazy { PreferencesHelper(app) }

    private val contentRepository by lazy {
        // The same cache object goes to the data-store factory and to the cache data store, so
        // both work on one state. It also shares the preferences helper that
        // providePreferenceHelper hands out.
        val cache = EntityCacheImpl(preferencesHelper)
        val remote = ContentRemoteImpl(ContentServiceFactory.makeContentService(Settings.isDebug))
        ContentDataRepository(
            ContentDataStoreFactory(
                cache,
                ContentCacheDataStore(cache),
                ContentRemoteDataStore(remote, Settings.eventId, Settings.lang)
            )
        )
    }

    /**
     * Each remote store gets its own Retrofit service, built from the debug flag at first use.
     */
    private val userRepository by lazy {
        UserDataRepository(
            UserRemoteDataStore(
                EventMakerRemoteImpl(EventMakerServiceFactory.makeEventMakerService(Settings.isDebug)),
                Settings.eventMakerEventToken,
                Settings.eventMakerAuthToken
            ),
            ConnectRemoteDataStore(
                ConnectRemoteImpl(ConnectServiceFactory.makeConnectService(Settings.isDebug)),
                Settings.connectEventId
            )
        )
    }

    /**
     * The AppController itself is the Context, the same one the box store was built with.
     */
    fun provideContext(): Context = app

    fun provideBoxStore(): BoxStore = boxStore

    fun provideExhibitorRepository(): ContentRepository = contentRepository

    fun provideUserRepository(): UserDataRepository = userRepository

    fun providePreferenceHelper(): PreferencesHelper = preferencesHelper
}
