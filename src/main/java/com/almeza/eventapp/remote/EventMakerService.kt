/*
 * Declares the Retrofit endpoints for one event's guest categories and guests, with the event
 * token placed in the URL path and the auth token sent as a query parameter. Each call returns a
 * Deferred Response that callers await.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.remote.apimodels.EventmakerCategory
import com.almeza.eventapp.remote.apimodels.EventmakerUser
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventMakerService {

    @GET("{event_token}/guest_categories.json")
    fun getCategories(
        @Path("event_token") event_token: String,
        @Query("auth_token") auth_token: String
    ): Deferred<Response<List<EventmakerCategory>>>

    @GET("{event_token}/guests.json")
    fun getUsers(
        @Path("event_token") event_token: String,
        @Query("auth_token") auth_token: String,
        @Query("page") page : Int,
        @Query("search") email: String
    ): Deferred<Response<List<EventmakerUser>>>

    /**
     * Uses the same endpoint as the paged search, but filters by uid instead of page and search.
     */
    @GET("{event_token}/guests.json")
    fun getUsers(
        @Path("event_token") event_token: String,
        @Query("auth_token") auth_token: String,
        @Query("uid") user_uid: String
    ): Deferred<Response<List<EventmakerUser>>>

}
