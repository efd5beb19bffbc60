/*
 * Declares a cache for the event, brands, speakers, plan and conferences that uses no suspend
 * functions. Each of the five kinds has a cached check, a save, a get and a clear. updateFavorite
 * accepts an item of any type.
 */
package com.almeza.eventapp.data.interfaces

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity

interface EntityCache {

    fun isEventCached(): Boolean

    fun isBrandsCached(): Boolean

    fun isConferencesCached(): Boolean

    fun isPlanCached(): Boolean

    fun isSpeakersCached(): Boolean

    fun saveEvent(event: EventEntity)

    fun getEvent(): EventEntity?

    fun saveBrands(brands: List<BrandEntity>)

    fun getBrands(): List<BrandEntity>

    fun saveSpeakers(speakers: List<SpeakerEntity>)

    fun getSpeakers(): List<SpeakerEntity>

    fun savePlan(plan: PlanEntity)

    /**
     * Unlike getEvent, getPlan declares a non-null result, so an implementation has to return a
     * PlanEntity or throw when none is saved.
     */
    fun getPlan(): PlanEntity

    fun saveConferences(conferences: List<ConferenceEntity>)

    fun getConferences(): List<ConferenceEntity>

    fun clearEvent()

    fun clearBrands()

    fun clearSpeakers()

    fun clearPlan()

    fun clearConferences()

    fun updateFavorite(item: Any)

}
