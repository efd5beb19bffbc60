/*
 * Declares a store for one event's content: suspend getters for the event, brands, speakers, plan
 * and conferences, and a save and a clear method for each of those five kinds. Unlike the remote
 * getters, no getter takes an event id or a lang argument.
 */
package com.almeza.eventapp.data.interfaces

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import java.text.ParseException

interface ContentDataStore {

    @Throws(ParseException::class)
    suspend fun getEvent(): EventEntity?

    suspend fun getBrands(): List<BrandEntity>

    suspend fun getSpeakers(): List<SpeakerEntity>

    suspend fun getPlan(): PlanEntity?

    @Throws(ParseException::class)
    suspend fun getConferencies(): List<ConferenceEntity>

    /**
     * The save and clear methods are not suspend functions, so they can be called outside a
     * coroutine.
     */
    fun saveEvent(event: EventEntity)

    fun saveBrands(brands: List<BrandEntity>)

    fun saveConferencies(conferences: List<ConferenceEntity>)

    fun savePlan(plan: PlanEntity)

    fun saveSpeakers(speakers: List<SpeakerEntity>)

    fun clearBrands()

    fun clearConferencies()

    fun clearEvent()

    fun clearPlan()

    fun clearSpeakers()

}
