/*
 * Declares suspend fetches of the event, brands, speakers, plan and conferences, each taking an
 * event id and a lang string. The event and plan results may be null, while the other three return
 * lists.
 */
package com.almeza.eventapp.data.interfaces

import com.almeza.eventapp.data.entities.BrandEntity
import com.almeza.eventapp.data.entities.ConferenceEntity
import com.almeza.eventapp.data.entities.EventEntity
import com.almeza.eventapp.data.entities.PlanEntity
import com.almeza.eventapp.data.entities.SpeakerEntity
import java.text.ParseException

interface RemoteInterface {

    @Throws(ParseException::class)
    suspend fun getEvent(eventid: String, lang: String): EventEntity?

    suspend fun getBrands(eventid: String, lang: String): List<BrandEntity>

    suspend fun getSpeakers(eventid: String, lang: String): List<SpeakerEntity>

    suspend fun getPlan(eventid: String, lang: String): PlanEntity?

    @Throws(ParseException::class)
    suspend fun getConferences(eventid: String, lang: String): List<ConferenceEntity>

}
