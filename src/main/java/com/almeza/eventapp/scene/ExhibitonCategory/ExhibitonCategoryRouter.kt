/*
 * Turns a button position from the category screen into a fragment and shows it through
 * FragmentUtils. routeTo runs determineNextScreen, then passDataToNextScene, then navigates in
 * BaseFragment's currentTab. It uses the callback of the weakly held fragment, which must still be
 * alive.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

import android.support.v4.app.Fragment

import com.almeza.eventapp.scene.ExhibitorList.ExhibitorListFragment
import com.almeza.eventapp.scene.Map.MapFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils

import java.lang.ref.WeakReference

/**
 * The Router. In charge of instantiating fragments and handing things off to
 * the next router.
 */
class ExhibitonCategoryRouter : ExhibitonCategoryRouterInput {
    var fragment: WeakReference<ExhibitonCategoryFragment>? = null

    override fun determineNextScreen(position: Int): android.support.v4.app.Fragment{
        var nextFragment: android.support.v4.app.Fragment = android.support.v4.app.Fragment()

        // Example: routeTo(1) gives an ExhibitorListFragment with exhibitorType 1, and routeTo(2)
        // gives a MapFragment; any position outside 0 to 2 keeps the plain Fragment created above.
        when (position) {
            0 ->{
                nextFragment= ExhibitorListFragment()
            }
            1 -> {
                // This local shadows the router's fragment property.
                val fragment= ExhibitorListFragment()
                fragment.output.exhibitorType = 1
                nextFragment=fragment
            }
            2 ->
            {
                nextFragment=MapFragment()
            }
        }

        return nextFragment
    }

    override fun passDataToNextScene(
        position: Int,
        nextFragment: android.support.v4.app.Fragment
    ) {
        // Pass data to next router
    }

    companion object {
        const val TAG =
            "HomeRouter"
    }

    fun routeTo(position: Int){
        val nextFragment= determineNextScreen(position)
        passDataToNextScene(position, nextFragment)

        // The !! throws if the weak reference was never set or its fragment was collected.
        FragmentUtils.routeToFragment(
            nextFragment,
            BaseFragment.currentTab,
            true,
            fragment?.get()?.fragmentInteractionCallback!!
        )
    }
}
