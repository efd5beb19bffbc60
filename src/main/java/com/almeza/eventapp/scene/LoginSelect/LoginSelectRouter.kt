/*
 * Closes the login-select screen by sending a "back" action to the hosting activity through the
 * fragment's interaction callback.
 */
package com.almeza.eventapp.scene.LoginSelect

import com.almeza.eventapp.shared.base.FragmentUtils
import java.lang.ref.WeakReference

class LoginSelectRouter: LoginSelectRouterInput {
    var fragment: WeakReference<LoginSelectFragment>? = null

    companion object {
        const val TAG = "HomeRouter"
    }

    fun dismiss() {
        // This throws NullPointerException whenever the chain yields null, for example when no
        // fragment is set, the fragment has been collected, or it has no callback.
        fragment?.get()?.fragmentInteractionCallback?.run {
            FragmentUtils.sendActionToActivity("back", 0, false, this)
        } ?: throw NullPointerException()
    }
}
