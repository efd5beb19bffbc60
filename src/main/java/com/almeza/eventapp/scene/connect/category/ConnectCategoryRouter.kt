/*
 * Maps a tapped button's position to the next screen and hands that screen to the shared
 * navigation helper on the current tab. Positions 0 and 3 open web views whose URLs carry the
 * stored connect user id and the user's email. Positions 1 and 2 open list screens, and any other
 * position yields a plain empty Fragment. The source fragment is held weakly.
 */
package com.almeza.eventapp.scene.connect.category

import android.net.Uri
import android.support.v4.app.Fragment
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.Web.WebViewFragment
import com.almeza.eventapp.scene.connect.listreceived.ListReceivedFragment
import com.almeza.eventapp.scene.connect.listsended.ListSendedFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class ConnectCategoryRouter : ConnectCategoryRouterInput {

    var fragment: WeakReference<ConnectCategoryFragment>? = null

    companion object {
        const val TAG = "HomeRouter"
    }

    fun routeTo(position: Int) {
        val nextFragment = determineNextScreen(position)
        passDataToNextScene(position, nextFragment)
        // This needs the source fragment still reachable and its interaction callback non-null,
        // otherwise the !! throws.
        FragmentUtils.routeToFragment(nextFragment, BaseFragment.currentTab, true, fragment?.get()?.fragmentInteractionCallback!!)
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {
    }

    override fun determineNextScreen(position: Int): Fragment {
        // This is kept for positions outside 0 to 3, so a position of 7 returns this empty
        // Fragment unchanged.
        var nextFragment: Fragment = Fragment()
        when (position) {
            0 -> {
                val connectUser = app().preferencesHelper.connectUser
                val user = app().preferencesHelper.user
                // Without a connect user, user_event_id is sent empty rather than omitted. The email
                // is encoded, and empty without a user.
                nextFragment =
                        WebViewFragment.newInstance(
                            "Mon agenda personnel",
                            "https://www.connect-platform.example/event/my-agenda?login_by_app=1&user_event_id=${connectUser?.uid ?: ""}&email=${Uri.encode(user?.email.orEmpty())}"
                        )
            }
            1 -> {
                nextFragment = ListReceivedFragment()
            }
            2 -> {
                nextFragment = ListSendedFragment()
            }
            3 -> {
                val connectUser = app().preferencesHelper.connectUser
                val user = app().preferencesHelper.user
                nextFragment =
                        WebViewFragment.newInstance(
                            "Networking",
                            "https://www.connect-platform.example/event/explorer?login_by_app=1&user_event_id=${connectUser?.uid ?: ""}&email=${Uri.encode(user?.email.orEmpty())}"
                        )
            }
        }
        return nextFragment
    }

}
