/*
 * Fetches exhibitor brands by delegating to the app-wide content repository; the call suspends, so
 * it must run inside a coroutine.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.Brand
import java.text.ParseException

class ExhibitorListWorker : ExhibitorListWorkerInput {

  private var contentRepository = app().contentRepository
  
    @Throws(ParseException::class)
    override suspend fun getExhibitors(): List<Brand>{
        return contentRepository.getBrands()
    }
}
