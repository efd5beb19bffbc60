/*
 * Declares how a list position becomes the next screen and receives its data.
 */
package com.almeza.eventapp.scene.MasterclassList

import android.support.v4.app.Fragment

interface MasterclassListRouterInput {
	fun passDataToNextScene(position: Int, nextFragment: Fragment)
	fun determineNextScreen(position: Int): Fragment
}
