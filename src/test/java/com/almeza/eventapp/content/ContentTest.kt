/*
 * Checks how the content repository loads and caches event data. Starting HomeActivity fills the
 * cache, and cached content keeps its relations after the mock server stops. The data store
 * factory picks the remote store for a kind until that kind is cached, and favourite flags toggle
 * per item. Cache state is read through a separate EntityCacheImpl built on the app's preferences
 * helper, and the tests expect it to see what the app's repository wrote.
 */
package com.almeza.eventapp.content

import com.almeza.eventapp.AppTest
import com.almeza.eventapp.cache.EntityCacheImpl
import com.almeza.eventapp.data.ContentCacheDataStore
import com.almeza.eventapp.data.ContentRemoteDataStore
import com.almeza.eventapp.data.content.ContentDataStoreFactory
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.Speaker
import com.almeza.eventapp.remote.ContentRemoteImpl
import com.almeza.eventapp.remote.ContentServiceFactory
import com.almeza.eventapp.scene.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ContentTest : AppTest() {

    @Test
    fun contentLoadsAtStartWithItsRelationsAndStaysWhenTheServerIsGone() {
        startHome()
        val cache = EntityCacheImpl(app().preferencesHelper)
        // Brands are the idle condition, and the other kinds are then asserted cached as well.
        idle { cache.isBrandsCached() }
        assertTrue(cache.isEventCached() && cache.isConferencesCached() && cache.isSpeakersCached())
        val repository = app().contentRepository
        assertEquals("Salon de l'Événementiel 2026", repository.getMainEvent()!!.name)

        server.stop()
        // With the server stopped, a second activity is started, so any content read from here on
        // can only come from what was cached.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        runBlocking {
            // The conference's room, type, speakers (by last name) and brands all resolve from the
            // cache.
            val opening = repository.getConferences().first { it.uid == "101" }
            assertEquals("Salle Plénière", opening.room!!.label)
            assertEquals(1, opening.type!!.uid)
            assertEquals(listOf("Durand", "Leroy"), opening.speakers.map { it.last_name })
            assertEquals(listOf("Eventia"), opening.brands.map { it.name })
            val durand = repository.getSpeakers().first { it.uid == "201" }
            // The reverse relation holds too: a speaker lists its conferences by id.
            assertEquals(listOf("101", "105", "109"), durand.conferences.map { it.uid })
            val tickizy = repository.getBrands().first { it.uid == "303" }
            assertEquals("Startup", tickizy.exposition!!.label)
            // A brand without sponsoring gets null, not an empty object.
            assertNull(tickizy.sponsoring)
            assertEquals(listOf("103", "107", "109", "111"), tickizy.conferences.map { it.uid })
        }
        assertEquals("512", repository.getMainEvent()!!.uid)
    }

    @Test
    fun eachKindComesFromTheServerUntilItIsCachedAndAnUnknownEventIsNone() {
        val cache = EntityCacheImpl(app().preferencesHelper)
        val remote = ContentRemoteImpl(ContentServiceFactory.makeContentService(false))
        // The factory has its own remote store, for event 512 in French, separate from the app's
        // repository.
        val factory = ContentDataStoreFactory(cache, ContentCacheDataStore(cache), ContentRemoteDataStore(remote, "512", "fr"))
        assertTrue(factory.retrieveDataStore(Brand::class.java) is ContentRemoteDataStore)
        // Loading brands through the app repository caches them. That switches the factory to the
        // cache store for brands only, and speakers stay remote.
        runBlocking { app().contentRepository.getBrands() }
        assertTrue(factory.retrieveDataStore(Brand::class.java) is ContentCacheDataStore)
        assertTrue(factory.retrieveDataStore(Speaker::class.java) is ContentRemoteDataStore)
        runBlocking {
            // An unknown event gives a null event and an empty brand list, not an exception.
            assertNull(remote.getEvent("999", "fr"))
            assertEquals(emptyList<Any>(), remote.getBrands("999", "fr"))
        }
    }

    @Test
    fun aFavouriteTogglesOnItsOwnItemOnly() {
        val cache = EntityCacheImpl(app().preferencesHelper)
        runBlocking {
            val brands = app().contentRepository.getBrands()
            // updateFavorite toggles. The first call marks 302, and the call on the same brand
            // below clears it.
            cache.updateFavorite(brands.first { it.uid == "302" })
            assertEquals(listOf("302"), cache.getBrands().filter { it.isFavorite }.map { it.uid })
            // The repository reads the flag back too, so both reads see the same stored state.
            assertEquals(listOf("302"), app().contentRepository.getBrands().filter { it.isFavorite }.map { it.uid })
            cache.updateFavorite(brands.first { it.uid == "302" })
            assertTrue(cache.getBrands().none { it.isFavorite })
        }
    }
}
