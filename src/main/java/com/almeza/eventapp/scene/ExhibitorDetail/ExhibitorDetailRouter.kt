/*
 * Navigates from the exhibitor detail screen to the map, to the login or account screen, or to the
 * networking categories. Each route goes through FragmentUtils with the fragment's interaction
 * callback. The fragment is held weakly, and every route method dereferences the callback with !!.
 * Calling a route after the fragment is collected, or before its callback is set, therefore
 * throws.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.Map.MapFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.BaseFragment
import com.almeza.eventapp.shared.base.FragmentUtils

import java.lang.ref.WeakReference

class ExhibitorDetailRouter : ExhibitorDetailRouterInput, AdapterView.OnItemClickListener {

    var fragment: WeakReference<ExhibitorDetailFragment>? = null

    companion object {
        const val TAG = "HomeRouter"
    }

    override fun determineNextScreen(position: Int): Fragment {
        return Fragment()
    }

    override fun passDataToNextScene(position: Int, nextFragment: Fragment) {
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        this.passDataToNextScene(position, this.determineNextScreen(position))
    }

    /**
     * Route Methods
     */
    fun routeToMap() {
        // The map opens in whatever tab BaseFragment currently records as the current tab.
        FragmentUtils.routeToFragment(MapFragment(),
                BaseFragment.currentTab,
                false,
                this.fragment?.get()?.fragmentInteractionCallback!!)
    }

    fun routeToAccount() {
        // With no main user the login screen opens in the home tab; otherwise an "account" action
        // is sent to the activity instead.
        if (app().userRepository.getMainUser() == null) {
            FragmentUtils.routeToFragment(LoginHomeFragment(),
                    R.id.tab_home,
                    false,
                    this.fragment?.get()?.fragmentInteractionCallback!!)
        } else {
            FragmentUtils.sendActionToActivity("account",
                0, false,
                this.fragment?.get()?.fragmentInteractionCallback!!)
        }
    }

    fun routeToConnect() {
        FragmentUtils.routeToFragment(ConnectCategoryFragment(),
            0,
            true,
            this.fragment?.get()?.fragmentInteractionCallback!!)
    }

}
