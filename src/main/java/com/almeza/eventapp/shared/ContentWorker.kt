package com.almeza.eventapp.shared

import com.almeza.eventapp.di.app
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the content at start so the cache fills: the event first, then conferences, speakers and
 * brands, whose relations are read from what is already cached.
 */
class ContentWorker {

    fun initContent() {
        GlobalScope.launch(Dispatchers.Main) {
            val repository = app().contentRepository
            repository.getEvent()
            repository.getConferences()
            repository.getSpeakers()
            repository.getBrands()
        }
    }
}
