/*
 * Read-only ContentDataStore that fetches content from a RemoteInterface, sending the eventId and
 * lang given at construction with every request. Every clear and save method throws
 * UnsupportedOperationException, so writes must go to the cache store and never be routed here.
 */
package com.almeza.eventapp.data

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import com.almeza.eventapp.data.interfaces.ContentDataStore
import com.almeza.eventapp.data.interfaces.RemoteInterface
import java.text.ParseException

open class ContentRemoteDataStore(
    private val contentRemote: RemoteInterface,
    private val eventId: String,
    private val lang: String) : ContentDataStore {

    /**
     * A throw expression has type Nothing, which Kotlin accepts as the result of an override with
     * any declared return type.
     */
    override fun clearPlan() = throw UnsupportedOperationException()
    override fun savePlan(plan: PlanEntity) = throw UnsupportedOperationException()

    override fun clearBrands() = throw UnsupportedOperationException()
    override fun saveBrands(brands: List<BrandEntity>) = throw UnsupportedOperationException()

    override fun clearEvent() = throw UnsupportedOperationException()
    override fun saveEvent(event: EventEntity) = throw UnsupportedOperationException()

    override fun clearSpeakers() = throw UnsupportedOperationException()
    override fun saveSpeakers(speakers: List<SpeakerEntity>) = throw UnsupportedOperationException()

    override fun clearConferencies() = throw UnsupportedOperationException()
    override fun saveConferencies(conferences: List<ConferenceEntity>) = throw UnsupportedOperationException()

    override suspend fun getBrands(): List<BrandEntity> = contentRemote.getBrands(eventId,lang)
    /**
     * ParseException is declared for Java callers only on the conference and event fetches;
     * getBrands, getPlan and getSpeakers declare no checked exception.
     */
    @Throws(ParseException::class)
    override suspend fun getConferencies(): List<ConferenceEntity>  = contentRemote.getConferences(eventId, lang)
    @Throws(ParseException::class)
    override suspend fun getEvent(): EventEntity ? = contentRemote.getEvent(eventId, lang)
    override suspend fun getPlan(): PlanEntity ? = contentRemote.getPlan(eventId, lang)
    override suspend fun getSpeakers(): List<SpeakerEntity> = contentRemote.getSpeakers(eventId, lang)
}
