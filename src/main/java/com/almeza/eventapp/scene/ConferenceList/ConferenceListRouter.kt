/*
 * Routes away from the conference list. Item clicks run the router contract: pick a fragment for
 * the position, then pass data to it. routeToAccount and routeToConnect hand fragments or actions
 * to FragmentUtils. Both read fragmentInteractionCallback through the weak fragment reference, so
 * that reference must be set and its fragment still alive before either is called.
 */
package com.almeza.eventapp.scene.ConferenceList

import android.support.v4.app.Fragment
import android.view.View
import android.widget.AdapterView

import com.almeza.eventapp.R
import com.almeza.eventapp.di.app
import com.almeza.eventapp.scene.LoginHome.LoginHomeFragment
import com.almeza.eventapp.scene.connect.category.ConnectCategoryFragment
import com.almeza.eventapp.shared.base.FragmentUtils

import java.lang.ref.WeakReference

/**
 * The Router. In charge of instantiating fragments and handing things off to
 * the next router.
 */
class ConferenceListRouter : ConferenceListRouterInput,
    AdapterView.OnItemClickListener {
    /**
     * Held weakly so the router does not keep the fragment alive; if it is null or cleared, the !!
     * in the routing methods throws a NullPointerException.
     */
    var fragment: WeakReference<ConferenceListFragment>? = null

    override fun determineNextScreen(position: Int): android.support.v4.app.Fragment{
        return Fragment()
    }

    override fun passDataToNextScene(
        position: Int,
        nextFragment: android.support.v4.app.Fragment
    ) {
        // Pass data to next router

    }

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Only position is used; parent, view and id are ignored.
        var nextFragment: android.support.v4.app.Fragment =
            determineNextScreen(position)
        passDataToNextScene(position, nextFragment)
    }

    companion object {
        const val TAG =
            "HomeRouter"
    }

    /**
     * Routes to the login screen when no user is signed in, otherwise to the account screen.
     */
    fun routeToAccount() {
        val currentUser = app().userRepository.getMainUser()

        // With no main user, the login fragment goes into the tab_home container; with a user, the
        // activity gets an "account" action instead.
        if (currentUser == null) {
            var fragment: android.support.v4.app.Fragment = LoginHomeFragment()
            FragmentUtils.routeToFragment(
                fragment,
                R.id.tab_home,
                false,
                this.fragment?.get()?.fragmentInteractionCallback!!
            )
            // Returning here keeps a signed-out user from also being sent the account action.
            return
        }

        FragmentUtils.sendActionToActivity(
            "account",
            0,
            false,
            this.fragment?.get()?.fragmentInteractionCallback!!
        )
    }

    /**
     * Connect is always new
     */
    fun routeToConnect() {
        var fragment: android.support.v4.app.Fragment = ConnectCategoryFragment()
        FragmentUtils.routeToFragment(
            fragment,
            0,
            true,
            this.fragment?.get()?.fragmentInteractionCallback!!
        )
    }
}
