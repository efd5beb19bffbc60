/*
 * Declares the Retrofit calls that read an event's public content: the event itself and its
 * conferences, speakers, brands and plan. Each path starts with a language segment, then the event
 * id, so a lang of "en" and id "42" request en/event/42/speaker for speakers.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.remote.apimodels.BrandBase
import com.almeza.eventapp.remote.apimodels.ConferenceBase
import com.almeza.eventapp.remote.apimodels.EventBase
import com.almeza.eventapp.remote.apimodels.PlanBase
import com.almeza.eventapp.remote.apimodels.SpeakerBase
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentService {
    @GET("{lang}/event/{eventID}")
    fun getEvent(@Path("eventID") eventId: String, @Path("lang") lang: String): Deferred<Response<EventBase>>

    @GET("{lang}/event/{eventID}/conference")
    fun getConferencies(@Path("eventID") eventId: String, @Path("lang") lang: String): Deferred<Response<ConferenceBase>>

    @GET("{lang}/event/{eventID}/speaker")
    fun getSpeakers(@Path("eventID") eventId: String, @Path("lang") lang: String): Deferred<Response<SpeakerBase>>

    @GET("{lang}/event/{eventID}/brand")
    fun getBrands(@Path("eventID") eventId: String, @Path("lang") lang: String): Deferred<Response<BrandBase>>

    @GET("{lang}/event/{eventID}/plan")
    fun getPlan(@Path("eventID") eventId: String, @Path("lang") lang: String): Deferred<Response<PlanBase>>
}
