/*
 * Maps a position to its next fragment and passes data on.
 */
package com.almeza.eventapp.scene.dashboard

import android.support.v4.app.Fragment

interface DashboardRouterInput {
    fun determineNextScreen(position: Int): Fragment
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
