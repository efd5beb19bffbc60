/*
 * Maps the count of matched users to an outcome: none shows an error, several open the selector,
 * one reports connected; a released fragment is silently skipped.
 */
package com.almeza.eventapp.scene.LoginEmail

import java.lang.ref.WeakReference

class LoginEmailPresenter: LoginEmailPresenterInput {
    var output: WeakReference<LoginEmailFragmentInput>? = null

    companion object {
        const val TAG = "LoginEmailPresenter"
    }

    override fun presentLoginEmailData(response: LoginEmailResponse) {
        when {
            response.users.isEmpty() -> output?.get()?.displayError()
            response.users.size > 1 -> output?.get()?.displayLoginSelector()
            else -> output?.get()?.displayConnected()
        }
    }
}
