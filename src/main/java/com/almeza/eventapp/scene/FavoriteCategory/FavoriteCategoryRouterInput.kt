/*
 * Contract for picking the next screen by position and passing it data.
 */
package com.almeza.eventapp.scene.FavoriteCategory

import android.support.v4.app.Fragment

interface FavoriteCategoryRouterInput {
    fun determineNextScreen(position: Int): Fragment
    fun passDataToNextScene(position: Int, nextFragment: Fragment)
}
