/*
 * Loads conferences from the app's content repository; being a suspend function, it must run
 * inside a coroutine.
 */
package com.almeza.eventapp.scene.OnAir

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Conference

class OnAirWorker : OnAirWorkerInput {

    private var contentRepository = app().contentRepository

    override suspend fun getConferences(): List<Conference> {

        return contentRepository.getConferences()
    }
}
