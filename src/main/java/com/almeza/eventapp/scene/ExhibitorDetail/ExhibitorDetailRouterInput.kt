/*
 * Routing contract that maps a list position to a next fragment and passes data into it.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import android.support.v4.app.Fragment

interface ExhibitorDetailRouterInput {
    fun determineNextScreen(position: Int): Fragment
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
