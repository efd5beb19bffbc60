/*
 * Uses the app's UserDataRepository to look up users by email and to connect a chosen user.
 */
package com.almeza.eventapp.scene.LoginEmail

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.User

class LoginEmailWorker : LoginEmailWorkerInput {

    private var userRepository: UserDataRepository = app().userRepository


    override suspend fun getUsers(email: String): List<User> {
        return userRepository.getUsers(email)
    }

    /**
     * Stores the given user first, then tests its email; if the test returns a user, that user is
     * stored as well and true is returned, otherwise false.
     */
    override suspend fun connectUser(user: User): Boolean {
        userRepository.storeUser(user)

        val connectUser = userRepository.testUser(user.email)
        return if (connectUser != null) {
            userRepository.storeUser(connectUser)
            true
        } else {
            false
        }
    }
}
