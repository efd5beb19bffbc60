package com.almeza.eventapp.scene.ConferenceList

import android.support.v4.app.Fragment

/**
 * The caller first picks the fragment for a position, then passes that same fragment and position
 * to passDataToNextScene.
 */
interface ConferenceListRouterInput {
    /**
     * Determine the next screen
     */
    fun determineNextScreen(position: Int): android.support.v4.app.Fragment


    /**
     * Pass any data through to the next screen
     */
    fun passDataToNextScene(position: Int, nextFragment: android.support.v4.app.Fragment)

}
