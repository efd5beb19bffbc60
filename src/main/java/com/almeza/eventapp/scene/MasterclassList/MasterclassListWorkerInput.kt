/*
 * Declares the suspending masterclass fetch, which may throw ParseException, so that
 * implementations can be swapped.
 */
package com.almeza.eventapp.scene.MasterclassList

import com.almeza.eventapp.presentation.model.Conference
import java.text.ParseException

interface MasterclassListWorkerInput {
    @Throws(ParseException::class)
    suspend fun getMasterclasss(): ArrayList<Conference>?
}
