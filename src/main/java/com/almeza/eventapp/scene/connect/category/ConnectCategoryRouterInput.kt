package com.almeza.eventapp.scene.connect.category

import android.support.v4.app.Fragment

/**
 * routeTo calls determineNextScreen first, then passDataToNextScene, and only then starts the
 * transaction.
 */
interface ConnectCategoryRouterInput {
    /**
     * This method determines the next fragment based on the passed position, then instantiates and returns it.
     */
    fun determineNextScreen(position: Int): Fragment

    /**
     * If there is any data needs to be passed to the next fragment, this is the last place to do it before transition
     */
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
