/*
 * Fetches an event's plan, details, brands, speakers and conferences through ContentService and
 * turns the responses into data-layer entities. Each getter awaits its service call inside
 * BaseRemote's safeApiCall, then hands any non-null result to a shared ContentMapper. A null
 * result becomes null for single entities and an empty list for collections.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.data.interfaces.RemoteInterface
import com.almeza.eventapp.remote.mappers.ContentMapper
import com.almeza.eventapp.shared.base.BaseRemote

class ContentRemoteImpl(
    private val contentService : ContentService,
) :
    BaseRemote(), RemoteInterface {
    /**
     * Built on the first mapping call, then reused by every getter in this instance.
     */
    private val contentEntityMapper: ContentMapper by lazy {
       ContentMapper()
    }
    /**
     * A null response or an empty data list gives null. Otherwise only the first element of the
     * response's data is mapped, and any further plans are ignored.
     */
    override suspend fun getPlan(eventid: String, lang: String): PlanEntity? {
        // The lambda awaits the deferred service call inside safeApiCall, and the result it
        // returns may be null, which is handled below.
        val response = safeApiCall(
            call = { contentService.getPlan(eventid, lang).await() },
            errorMessage = "KO"
        )
        response?.data?.firstOrNull()?.let { return contentEntityMapper.mapFromRemote(it) }
        return null
    }

    override suspend fun getEvent(eventid: String, lang: String): EventEntity? {
        val response = safeApiCall(
            call = { contentService.getEvent(eventid, lang).await() },
            errorMessage = "KO"
        )
        // A null response returns null to the caller instead of an entity.
        response?.let { return contentEntityMapper.mapFromRemote(it) }
        return null
    }

    override suspend fun getBrands(eventid: String, lang: String): List<BrandEntity> {
        val response = safeApiCall(
            call = { contentService.getBrands(eventid, lang).await() },
            errorMessage = "KO"
        )
        // A null response gives an empty list, so list getters never return null.
        response?.let { return contentEntityMapper.mapFromRemote(it) }
        return listOf()
    }

    override suspend fun getSpeakers(eventid: String, lang: String): List<SpeakerEntity> {
        val response = safeApiCall(
            call = { contentService.getSpeakers(eventid, lang).await() },
            errorMessage = "KO"
        )
        response?.let { return contentEntityMapper.mapFromRemote(it) }
        return listOf()
    }

    override suspend fun getConferences(eventid: String, lang: String): List<ConferenceEntity> {
        val response = safeApiCall(
            call = { contentService.getConferencies(eventid, lang).await() },
            errorMessage = "KO"
        )
        response?.let { return contentEntityMapper.mapFromRemote(it) }
        return listOf()
    }

}
