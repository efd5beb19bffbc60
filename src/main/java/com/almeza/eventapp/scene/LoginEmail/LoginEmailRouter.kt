/*
 * Moves away from the email login screen through FragmentUtils, reaching the current fragment's
 * users and interaction callback through a weak reference.
 */
package com.almeza.eventapp.scene.LoginEmail

import com.almeza.eventapp.scene.LoginSelect.LoginSelectFragment
import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class LoginEmailRouter: LoginEmailRouterInput {

    /**
     * Held weakly so the router does not keep the fragment alive; it must be set and still
     * reachable before either method runs, or the !! calls throw.
     */
    var fragment: WeakReference<LoginEmailFragment>? = null

    fun routeToLoginSelect() {
        val loginSelectFragment = LoginSelectFragment()
        loginSelectFragment.output.users = fragment?.get()?.output?.users!!
        FragmentUtils.routeToFragment(
            loginSelectFragment,
            0,
            false,
            fragment?.get()?.fragmentInteractionCallback!!
        )
    }

    fun dismiss() {
        FragmentUtils.sendActionToActivity(
            "back",
            0,
            false,
            fragment?.get()?.fragmentInteractionCallback!!
        )
    }

    companion object {
        const val TAG = "HomeRouter"
    }

}
