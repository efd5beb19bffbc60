/*
 * Navigation contract: choose a fragment for a position, then pass data to it.
 */
package com.almeza.eventapp.scene.connect.detail

import android.support.v4.app.Fragment

interface AppointmentDetailRouterInput {
    fun determineNextScreen(position: Int): Fragment
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
