/*
 * Loads masterclass data by reading conferences from the content repository, which is taken from
 * app() once when the worker is built.
 */
package com.almeza.eventapp.scene.MasterclassList

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.ContentRepository
import com.almeza.eventapp.presentation.model.Conference
import java.text.ParseException

class MasterclassListWorker : MasterclassListWorkerInput {

    private var contentRepository: ContentRepository

    init {
        contentRepository = app().contentRepository
    }

    /**
     * Casts the repository's conference list to ArrayList; a ParseException may reach callers.
     */
    @Throws(ParseException::class)
    override suspend fun getMasterclasss(): ArrayList<Conference>?
            = contentRepository.getConferences() as ArrayList<Conference>
}
