package com.almeza.eventapp.scene.ConferenceList

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.ContentRepository
import com.almeza.eventapp.presentation.model.Conference

import java.text.ParseException

/**
 * In charge of taking a request and making a business model coming from a whatever source
 */
class ConferenceListWorker : ConferenceListWorkerInput {
    /**
     * The contentRepository access
     */
    private val contentRepository: ContentRepository
            = app().contentRepository

    /**
     * The repository is fetched once, when the worker is built. A ParseException from it reaches
     * the caller unchanged.
     */
    @Throws(ParseException::class)
    override suspend fun getConferences(): List<Conference> = contentRepository.getConferences()
}
