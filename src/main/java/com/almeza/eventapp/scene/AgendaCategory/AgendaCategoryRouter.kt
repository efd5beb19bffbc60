/*
 * Maps a button position to the next screen's fragment and opens it through FragmentUtils in the
 * current tab. The fragment field is weak, so routing needs the owning fragment to still be alive.
 */
package com.almeza.eventapp.scene.AgendaCategory

import android.support.v4.app.Fragment
import com.almeza.eventapp.scene.ConferenceList.ConferenceListFragment
import com.almeza.eventapp.scene.MasterclassList.MasterclassListFragment
import com.almeza.eventapp.scene.SpeakerList.SpeakerListFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class AgendaCategoryRouter : AgendaCategoryRouterInput {

    companion object {
        const val TAG = "HomeRouter"
    }

    var fragment: WeakReference<AgendaCategoryFragment>? = null

    override fun determineNextScreen(position: Int): Fragment {
        // Any position outside 0 to 3 falls through to a plain, empty Fragment.
        var nextFragment = Fragment()

        when (position) {
            0 -> nextFragment = ConferenceListFragment()
            1 -> nextFragment = MasterclassListFragment()
            // Position 2 reuses the conference list, with its output's conferenceType set to 3.
            2 -> nextFragment = ConferenceListFragment().also { it.output.conferenceType = 3 }
            3 -> nextFragment = SpeakerListFragment()
        }
        return nextFragment
    }

    fun routeTo(position: Int) {
        val nextScreen: Fragment = determineNextScreen(position)
        passDataToNextScene(position, nextScreen)
        // The !! throws if the owning fragment was collected or its fragmentInteractionCallback is
        // null.
        return FragmentUtils.routeToFragment(
                nextScreen,
                BaseFragment.currentTab,
                true,
                fragment?.get()?.fragmentInteractionCallback!!
        )
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {

    }

}
