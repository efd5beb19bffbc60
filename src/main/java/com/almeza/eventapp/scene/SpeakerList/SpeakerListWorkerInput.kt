package com.almeza.eventapp.scene.SpeakerList

import com.almeza.eventapp.presentation.model.Speaker
import java.text.ParseException

/**
 * SpeakerlistWorkerInput interface
 */
interface SpeakerListWorkerInput {

    /*
        List of the public methods needing implemented in the SpeakerListWorker class.
    */
    @Throws(ParseException::class)
    suspend fun getSpeakers(): List<Speaker>?

}
