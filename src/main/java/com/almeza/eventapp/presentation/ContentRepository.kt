package com.almeza.eventapp.presentation

import com.almeza.eventapp.presentation.model.Brand
import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.presentation.model.Event
import com.almeza.eventapp.presentation.model.Plan
import com.almeza.eventapp.presentation.model.Speaker

interface ContentRepository {

    /** The event from the cache alone, without a call to the server. */
    fun getMainEvent(): Event?

    suspend fun getEvent(): Event?

    suspend fun getBrands(): List<Brand>

    suspend fun getConferences(): List<Conference>

    suspend fun getSpeakers(): List<Speaker>

    suspend fun getPlan(): Plan?
}
