/*
 * Maps a login response to displayConnected on success or displayError otherwise.
 */
package com.almeza.eventapp.scene.LoginHome

import java.lang.ref.WeakReference

class LoginHomePresenter : LoginHomePresenterInput {

    companion object {
        const val TAG = "LoginHomePresenter"
    }

    /**
     * Weak reference, so once the fragment is collected both display calls do nothing.
     */
    var output: WeakReference<LoginHomeFragmentInput>? = null

    override fun presentLoginHomeData(response: LoginHomeResponse) {
        if (response.success) {
            output?.get()?.displayConnected()
        } else {
            output?.get()?.displayError()
        }
    }
}
