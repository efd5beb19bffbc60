/*
 * Declares position-based navigation: choosing the next fragment and passing data to it.
 */
package com.almeza.eventapp.scene.ExhibitorList

import android.support.v4.app.Fragment

interface ExhibitorListRouterInput {
    fun determineNextScreen(position: Int): Fragment
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
