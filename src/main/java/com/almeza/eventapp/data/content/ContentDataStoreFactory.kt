/*
 * Chooses which content data store serves a request for a given model type. For the four known
 * model types it asks the entity cache whether that kind is cached and returns the cache store if
 * so, otherwise the remote store. Any other type gets the cache store. needCaching lets a caller
 * check, after choosing a store, whether its results came from a non-cache store and so should be
 * written to the cache.
 */
package com.almeza.eventapp.data.content

import com.almeza.eventapp.data.ContentCacheDataStore
import com.almeza.eventapp.data.ContentRemoteDataStore
import com.almeza.eventapp.data.interfaces.ContentDataStore
import com.almeza.eventapp.data.interfaces.EntityCache
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.Event
import com.almeza.eventapp.presentation.model.Speaker

/**
 * Holds one cache store and one remote store and returns those same instances on every call; the
 * methods are open so a subclass can change the choice.
 */
open class ContentDataStoreFactory(
        private val contentCache: EntityCache,
        private val contentCacheDataStore: ContentCacheDataStore,
        private val contentRemoteDataStore: ContentRemoteDataStore
) {

    /**
     * Returns a [ContentCacheDataStore] if the content is cached,
     * [ContentRemoteDataStore] otherwise.
     */
    open fun retrieveDataStore(kind: Class<*>): ContentDataStore =
            when(kind) {
                // Matching compares Class objects exactly, so a subclass of Event does not match
                // here and falls to the else branch.
                Event::class.java -> {
                    // A false answer sends the call to the remote store.
                    when (contentCache.isEventCached()) {
                        true -> retrieveCacheDataStore()
                        else -> retrieveRemoteDataStore()
                    }
                }
                Brand::class.java -> {
                    when (contentCache.isBrandsCached()) {
                        true -> retrieveCacheDataStore()
                        else -> retrieveRemoteDataStore()
                    }
                }
                // For example, with isSpeakersCached() false this branch returns
                // contentRemoteDataStore, and needCaching on that store gives true.
                Speaker::class.java -> {
                    when (contentCache.isSpeakersCached()) {
                        true -> retrieveCacheDataStore()
                        else -> retrieveRemoteDataStore()
                    }
                }
                Conference::class.java -> {
                    when (contentCache.isConferencesCached()) {
                        true -> retrieveCacheDataStore()
                        else -> retrieveRemoteDataStore()
                    }
                }
                else -> retrieveCacheDataStore()
            }

    /**
     * Checks if content needs to be cached, based on the type of its store
     */
    open fun needCaching(store: ContentDataStore): Boolean =
            store !is ContentCacheDataStore

    /**
     * Return an instance of the Cache Data Store
     */
    open fun retrieveCacheDataStore(): ContentDataStore = contentCacheDataStore

    /**
     * Return an instance of the Remote Data Store
     */
    open fun retrieveRemoteDataStore(): ContentDataStore = contentRemoteDataStore

}
