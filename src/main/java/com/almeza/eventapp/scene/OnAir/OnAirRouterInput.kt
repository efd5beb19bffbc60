/*
 * Navigation steps the router runs, in this order, when a list item is clicked.
 */
package com.almeza.eventapp.scene.OnAir

import android.support.v4.app.Fragment

interface OnAirRouterInput {
    fun determineNextScreen(position: Int): Fragment
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
