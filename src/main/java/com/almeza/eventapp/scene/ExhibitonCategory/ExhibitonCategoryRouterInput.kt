/*
 * Routing contract that maps a list position to a next fragment and passes data into it.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

import android.support.v4.app.Fragment

interface ExhibitonCategoryRouterInput {
	fun determineNextScreen(position: Int): Fragment
	fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
