/*
 * Contract for loading conferences as a suspend call that may throw ParseException.
 */
package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.presentation.model.Conference

import java.text.ParseException

interface ConferenceListWorkerInput {
    @Throws(ParseException::class)
    suspend fun getConferences(): List<Conference>
}
