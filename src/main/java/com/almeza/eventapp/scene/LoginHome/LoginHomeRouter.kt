/*
 * Drives navigation out of the login home screen: each method reads the interaction callback from
 * the weakly held fragment and passes either a named action or a new LoginEmailFragment to
 * FragmentUtils, targeting R.id.tab_home with shouldAdd false.
 */
package com.almeza.eventapp.scene.LoginHome

import com.almeza.eventapp.R
import com.almeza.eventapp.scene.LoginEmail.LoginEmailFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class LoginHomeRouter : LoginHomeRouterInput {

    companion object {
        const val TAG = "HomeRouter"
    }

    var fragment: WeakReference<LoginHomeFragment?>? = null

    fun dismiss() {
        // The !! throws NullPointerException if the fragment was collected or its callback is
        // null, as in every route here.
        val callback = fragment?.get()?.fragmentInteractionCallback!!
        FragmentUtils.sendActionToActivity("back", R.id.tab_home, shouldAdd = false,
                fragmentInteractionCallback = callback)
    }

    fun routeToLoginEmail() {
        val emailFragment = LoginEmailFragment()
        val callback = fragment?.get()?.fragmentInteractionCallback!!
        FragmentUtils.routeToFragment(emailFragment, R.id.tab_home, shouldAdd = false,
                fragmentInteractionCallback = callback)
    }

    fun routeToScanner() {
        val callback = fragment?.get()?.fragmentInteractionCallback!!
        FragmentUtils.sendActionToActivity("scanner", R.id.tab_home, shouldAdd = false,
                fragmentInteractionCallback = callback)
    }
}
