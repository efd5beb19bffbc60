/*
 * Adapts an EntityCache to the ContentDataStore interface with one-line delegation per method, so
 * a caller can read from the cache and the remote source through one interface. Unlike the remote
 * store, it backs the clear and save methods as well as the reads.
 */
package com.almeza.eventapp.data

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.data.interfaces.ContentDataStore
import com.almeza.eventapp.data.interfaces.EntityCache

open class ContentCacheDataStore(private val contentCache: EntityCache) : ContentDataStore {

    override fun clearPlan() = contentCache.clearPlan()
    override fun savePlan(plan: PlanEntity) = contentCache.savePlan(plan)

    override fun clearBrands() = contentCache.clearBrands()
    override fun saveBrands(brands: List<BrandEntity>) = contentCache.saveBrands(brands)

    override fun clearEvent() = contentCache.clearEvent()
    override fun saveEvent(event: EventEntity) = contentCache.saveEvent(event)

    override fun clearSpeakers() = contentCache.clearSpeakers()
    override fun saveSpeakers(speakers: List<SpeakerEntity>) = contentCache.saveSpeakers(speakers)

    /**
     * The interface spells these Conferencies while the cache uses Conferences; only the names
     * differ.
     */
    override fun clearConferencies() = contentCache.clearConferences()
    override fun saveConferencies(conferences: List<ConferenceEntity>) = contentCache.saveConferences(conferences)

    /**
     * Same lookup as getEvent but not suspend, so it can be called outside a coroutine; it returns
     * the cache's nullable result as is.
     */
    fun getMainEvent(): EventEntity ? = contentCache.getEvent()

    override suspend fun getBrands(): List<BrandEntity> = contentCache.getBrands()
    override suspend fun getConferencies(): List<ConferenceEntity> = contentCache.getConferences()
    override suspend fun getEvent(): EventEntity ? = contentCache.getEvent()
    override suspend fun getPlan(): PlanEntity ? = contentCache.getPlan()
    override suspend fun getSpeakers(): List<SpeakerEntity> = contentCache.getSpeakers()
}
