/*
 * Navigates away from the favorite-category screen. routeTo gets a target from
 * determineNextScreen, which returns a new blank Fragment for any position, then calls
 * passDataToNextScene and hands the target to FragmentUtils for the tab stored in
 * BaseFragment.currentTab.
 */
package com.almeza.eventapp.scene.FavoriteCategory

import android.support.v4.app.Fragment

import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils

import java.lang.ref.WeakReference

class FavoriteCategoryRouter : FavoriteCategoryRouterInput {

  companion object {
    const val TAG = "HomeRouter"
  }

  var fragment: WeakReference<FavoriteCategoryFragment>? = null

  override fun determineNextScreen(position: Int): Fragment {

    return Fragment()
  }

  fun routeTo(position: Int) {

    val nextFragment = determineNextScreen(position)
    passDataToNextScene(position, nextFragment)

    val currentTab = BaseFragment.currentTab
    // The !! throws if the weak fragment reference is unset, cleared, or has no interaction
    // callback.
    FragmentUtils.routeToFragment(nextFragment, currentTab, true,
        fragment?.get()?.fragmentInteractionCallback!!)

  }

  override fun passDataToNextScene(position: Int, nextFragment: Fragment) {
  }

}
