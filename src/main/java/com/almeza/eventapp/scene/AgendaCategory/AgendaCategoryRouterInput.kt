/*
 * Chooses a fragment for a position, then passes it data before routing.
 */
package com.almeza.eventapp.scene.AgendaCategory

import android.support.v4.app.Fragment

interface AgendaCategoryRouterInput {

    fun determineNextScreen(position: Int): Fragment

    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
