/*
 * Looks up a user by QR code in a coroutine, connects any user found through the worker, then
 * tells the presenter whether the lookup succeeded.
 */
package com.almeza.eventapp.scene.LoginHome

import com.almeza.eventapp.presentation.model.User
import com.almeza.eventapp.shared.base.BaseInteractor
import kotlinx.coroutines.launch

class LoginHomeInteractor : BaseInteractor(), LoginHomeInteractorInput {

    companion object {
        const val TAG = "LoginHomeInteractor"
    }

    var output: LoginHomePresenterInput? = null
    /**
     * With no worker assigned, each read creates a new LoginHomeWorker.
     */
    var workerInput: LoginHomeWorkerInput? = null
        get() = field ?: LoginHomeWorker()


    override fun fetchLoginHomeData(request: LoginHomeRequest) {
        scope.launch {
            val user = workerInput?.getUser(request.qrcode)
            user?.let {
                connectUser(it)
            }
            // Only whether getUser returned a user counts here; connectUser's Boolean is
            // discarded.
            val success = user != null
            val response = LoginHomeResponse(success)
            output?.presentLoginHomeData(response)
        }
    }

    suspend fun connectUser(user: User) {
        workerInput?.connectUser(user)
    }
}
