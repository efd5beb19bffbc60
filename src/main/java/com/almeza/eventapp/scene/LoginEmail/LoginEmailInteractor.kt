/*
 * Looks up the users matching an email on a coroutine, stores them, connects the user when exactly
 * one matches, then hands the list to the presenter.
 */
package com.almeza.eventapp.scene.LoginEmail

import com.almeza.eventapp.presentation.model.User
import com.almeza.eventapp.shared.base.BaseInteractor

import kotlinx.coroutines.launch

class LoginEmailInteractor : BaseInteractor(), LoginEmailInteractorInput, LoginEmailDataStore {

    override var users = listOf<User>()
    companion object {
        const val TAG = "LoginEmailInteractor"
    }

    var output: LoginEmailPresenterInput? = null

    // Falls back to a fresh worker whenever none has been set
    var workerInput: LoginEmailWorkerInput? = null
    get() {
        // Then getUsers and connectUser each receive their own instance.
        return field ?: LoginEmailWorker()
    }

    override fun fetchLoginEmailData(request: LoginEmailRequest) {
        val response = LoginEmailResponse()
        scope.launch {
            users = workerInput?.getUsers(request.email)!!
            response.users = users
            // Connecting finishes before the presenter is told, so displayConnected follows a
            // completed connect.
            if(users.size == 1) connectUser(users.first())
            output?.presentLoginEmailData(response)
        }
    }

    suspend fun connectUser(user: User) {
        workerInput?.connectUser(user)
    }
}
