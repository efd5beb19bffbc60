/*
 * Holds the scene's user list and answers the fragment's requests. Fetching wraps the current
 * users in a response for the presenter. Selecting connects the chosen user inside a coroutine and
 * only then reports success.
 */
package com.almeza.eventapp.scene.LoginSelect

import com.almeza.eventapp.presentation.model.User
import com.almeza.eventapp.scene.LoginEmail.LoginEmailWorker
import com.almeza.eventapp.shared.base.BaseInteractor
import kotlinx.coroutines.launch

class LoginSelectInteractor: BaseInteractor(), LoginSelectInteractorInput, LoginSelectDataStore {
    override var users: List<User> = emptyList()
    override var selectedUser: User? = null
    var output: LoginSelectPresenterInput? = null
    /**
     * Reads never return null: while the backing field is unset, every read builds a new
     * LoginEmailWorker.
     */
    var workerInput: LoginEmailWorker? = null
    get() = field ?: LoginEmailWorker()

    companion object {
        const val TAG = "LoginSelectInteractor"
    }

    override fun fetchLoginSelectData(request: LoginSelectRequest) {
        val response = LoginSelectResponse(
                users = users
        )
        output?.presentLoginSelectData(response)
    }

    override fun selectUser(request: LoginSelectUserRequest) {
        // presentLoginSuccess is reached only after connectUser returns. If connectUser throws,
        // success is never presented.
        scope.launch {
            workerInput?.connectUser(request.user)
            output?.presentLoginSuccess()
        }
    }

}
