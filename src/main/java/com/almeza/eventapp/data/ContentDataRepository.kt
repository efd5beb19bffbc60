/*
 * Serves the presentation layer's content (event, brands, conferences, speakers, plan) by reading
 * entities from a store that the factory picks per model type, writing them to the cache store
 * when the factory asks, and mapping them with ContentMapper. The list methods link related items
 * by matching ids against lists read back from the cache store. getBrands and getConferences also
 * call getEvent to resolve sponsoring, exposition, rooms and types. Related items that are not
 * cached come back as empty lists or null.
 */
package com.almeza.eventapp.data

import com.almeza.eventapp.data.content.ContentDataStoreFactory
import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.data.mapper.ContentMapper
import com.almeza.eventapp.presentation.ContentRepository
import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.Event
import com.almeza.eventapp.presentation.model.Plan
import com.almeza.eventapp.presentation.model.Speaker

class ContentDataRepository constructor(private val factory: ContentDataStoreFactory) :
    ContentRepository {
    /**
     * Created on first use and shared by all calls, since every entity-to-model conversion goes
     * through it.
     */
    private val contentMapper by lazy { ContentMapper() }

    override fun getMainEvent(): Event? {
        // Reads only the cache store and never triggers a fetch, so it returns null until an event
        // has been saved, for example by getEvent.
        val cache = factory.retrieveCacheDataStore() as ContentCacheDataStore
        return cache.getMainEvent()?.let { contentMapper.mapFromEntity(it) }
    }

    override suspend fun getEvent(): Event? {
        val dataStore = factory.retrieveDataStore(Event::class.java)
        return dataStore.getEvent()
            ?.let {
                // The event is saved before mapping, so later getMainEvent calls can see it; a
                // null result skips both saving and mapping.
                if (factory.needCaching(dataStore))
                    factory.retrieveCacheDataStore().saveEvent(it)
                contentMapper.mapFromEntity(it)
            }
    }

    override suspend fun getBrands(): List<Brand> {
        val dataStore = factory.retrieveDataStore(Brand::class.java)
        val entities = dataStore.getBrands()
        if (factory.needCaching(dataStore)) factory.retrieveCacheDataStore().saveBrands(entities)
        // These reads happen after saving the brands, but they return whatever conferences and
        // speakers were cached earlier; if none were cached, every brand gets empty lists.
        val cachedConf = factory.retrieveCacheDataStore().getConferencies()
        val cachedSpeakers = factory.retrieveCacheDataStore().getSpeakers()
        // This nested call fetches the event again and may cache it as a side effect.
        val event = getEvent()
        return entities.map { brand: BrandEntity ->
            contentMapper.mapFromEntity(brand).apply {
                // Example: related_conferences_id [3, 5] with cached conference uids 1, 3 and 4
                // yields only conference 3, because id 5 has no cached match.
                conferences = cachedConf.filter { brand.related_conferences_id.contains(it.uid) }
                    .map { contentMapper.mapFromEntity(it) }
                speakers = cachedSpeakers.filter { brand.related_speakers_id.contains(it.uid) }
                    .map { contentMapper.mapFromEntity(it) }
                // find takes the first match; a null event or no matching uid leaves the field
                // null.
                sponsoring = event?.sponsoring?.find { it.uid == brand.sponsoring_id }
                exposition = event?.exposition?.find { it.uid == brand.exposition_id }
            }
        }
    }

    override suspend fun getConferences(): List<Conference> {
        val dataStore = factory.retrieveDataStore(Conference::class.java)
        val entities = dataStore.getConferencies()
        if (factory.needCaching(dataStore)) factory.retrieveCacheDataStore()
            .saveConferencies(entities)
        // Cached brands and speakers are used even when conferences came from another store, so
        // links depend on earlier caching.
        val cachedBrands =factory.retrieveCacheDataStore().getBrands()
        val cachedSpeakers =factory.retrieveCacheDataStore().getSpeakers()
        val event = getEvent()
        return entities.map { conf: ConferenceEntity ->
            contentMapper.mapFromEntity(conf).apply {
                // Room and type are looked up in the event's own lists rather than in the cache.
                room = event?.conferences_rooms?.find { it.uid == conf.room_id }
                type = event?.conferences_types?.find { it.uid == conf.type_id }
                speakers = cachedSpeakers.filter { conf.speakers_id.contains(it.uid) }
                    .map { contentMapper.mapFromEntity(it) }
                // For type 1 the speakers linked to this conference are filtered, but the result is not used
                if (type?.uid == 1) {
                    cachedSpeakers.filter { it.conferences_id.contains(uid) }
                }
                // The match here checks the conference's brand_id collection against each cached
                // brand uid.
                brands = cachedBrands.filter { conf.brand_id.contains(it.uid) }
                    .map { contentMapper.mapFromEntity(it) }
            }
        }
    }

    override suspend fun getSpeakers(): List<Speaker> {
        val dataStore = factory.retrieveDataStore(Speaker::class.java)
        val entities = dataStore.getSpeakers()
        if (factory.needCaching(dataStore)) factory.retrieveCacheDataStore().saveSpeakers(entities)
        // Unlike the other list methods, getSpeakers makes no event lookup; it links speakers only
        // through the cached conferences and brands.
        val cachedConf = factory.retrieveCacheDataStore().getConferencies()
        val cachedBrands = factory.retrieveCacheDataStore().getBrands()
        return entities.map { speaker: SpeakerEntity ->
            contentMapper.mapFromEntity(speaker).apply {
                conferences =
                    cachedConf.filter { speaker.conferences_id.contains(it.uid) }
                        .map { contentMapper.mapFromEntity(it) }
                brands = cachedBrands.filter { speaker.brands_id.contains(it.uid) }
                    .map { contentMapper.mapFromEntity(it) }
            }
        }
    }

    /**
     * No plan is cached: it always comes from the remote store.
     */
    override suspend fun getPlan(): Plan? =
        factory.retrieveRemoteDataStore().getPlan()?.let { contentMapper.mapFromEntity(it) }
}
