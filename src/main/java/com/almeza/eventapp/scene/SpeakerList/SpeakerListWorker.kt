package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.ContentRepository
import com.almeza.eventapp.presentation.model.Speaker
import java.text.ParseException

/**
 * SpeakerListWorker class
 *
 * Main source for data fetching. It is used to perform complex and backend related tasks that involve data validation or formatting.
 */
class SpeakerListWorker : SpeakerListWorkerInput{


    private var contentRepository: ContentRepository

    /**
     * Initially set contentRepository data member from app().
     */
    init {
        // The repository is read once at construction, so later changes to app().contentRepository
        // are not seen here.
        contentRepository = app().contentRepository
    }

    /**
     * Fetch a list of speakers.
     */
    @Throws(ParseException::class)
    override suspend fun getSpeakers(): List<Speaker>? {
        // A ParseException propagates to the caller, and the interactor does not catch it.
        return contentRepository.getSpeakers()
    }

}
