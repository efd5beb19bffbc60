/*
 * Handles navigation out of the on-air screen. A list item click runs determineNextScreen, then
 * passes the resulting fragment to passDataToNextScene. The account and connect routes go through
 * FragmentUtils, using the interaction callback of the fragment held in the fragment field. That
 * field must be set, and its callback non-null, before any route runs, or the !! throws.
 */
package com.almeza.eventapp.scene.OnAir

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView
import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class OnAirRouter : OnAirRouterInput, AdapterView.OnItemClickListener {

    var fragment: WeakReference<OnAirFragment>? = null

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val nextFragment = determineNextScreen(position)
        passDataToNextScene(position, nextFragment)
    }

    override fun determineNextScreen(position: Int): Fragment {
        return Fragment()
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {
    }

    /**
     * With no signed-in main user, opens the login home fragment on the home tab; otherwise sends
     * the account action to the activity.
     */
    fun routeToAccount() {

        if (app().userRepository.getMainUser() == null){
            FragmentUtils.routeToFragment(LoginHomeFragment(), R.id.tab_home, false, fragment?.get()?.fragmentInteractionCallback!!)
        } else {
            FragmentUtils.sendActionToActivity("account", 0, false, fragment?.get()?.fragmentInteractionCallback!!)
        }
    }

    fun routeToConnect() {

        FragmentUtils.routeToFragment(ConnectCategoryFragment(), 0, true, fragment?.get()?.fragmentInteractionCallback!!)
    }

    companion object {
        const val TAG = "HomeRouter"
    }
}
