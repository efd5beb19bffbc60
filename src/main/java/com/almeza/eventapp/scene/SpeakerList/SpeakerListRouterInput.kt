package com.almeza.eventapp.scene.SpeakerList

import android.support.v4.app.Fragment

/**
 * SpeakerListRouterInput interface
 */
interface SpeakerListRouterInput {

    /*
        Navigation methods implemented in SpeakerListRouter.
     */
    fun determineNextScreen(position: Int): Fragment

    /**
     * Receives the fragment built by determineNextScreen for the same position.
     */
    fun passDataToNextScene(position: Int, nextFragment: Fragment)

}
