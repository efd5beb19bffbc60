/*
 * Turns interactor responses into view calls and reaches the fragment through a weak reference.
 * When no output is set or the fragment has been collected, each call does nothing.
 */
package com.almeza.eventapp.scene.LoginSelect

import java.lang.ref.WeakReference

class LoginSelectPresenter : LoginSelectPresenterInput {
    var output: WeakReference<LoginSelectFragmentInput>? = null

    companion object {
        const val TAG = "LoginSelectPresenter"
    }

    override fun presentLoginSelectData(response: LoginSelectResponse) {
        val viewModel =
            LoginSelectViewModel(
                users = response.users
            )
        output?.get()?.displayLoginSelectData(viewModel)
    }

    override fun presentLoginSuccess() {
        output?.get()?.displayLoginSuccess()
    }
}
