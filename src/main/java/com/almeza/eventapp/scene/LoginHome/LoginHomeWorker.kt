package com.almeza.eventapp.scene.LoginHome

import com.almeza.eventapp.di.app
import com.almeza.eventapp.presentation.model.User

class LoginHomeWorker : LoginHomeWorkerInput {

    private var userRepository = app().userRepository

    override suspend fun getUser(qrcode: String): User? {
        return userRepository.getUser(qrcode)
    }

    override suspend fun connectUser(user: User): Boolean {
        // Stored before the e-mail check, so this user stays stored even when testUser returns
        // null.
        userRepository.storeUser(user)
        // Check the user by e-mail and store the result when there is one
        val connectedUser = userRepository.testUser(user.email)
        connectedUser?.let {
            userRepository.storeUser(it)
            return true
        }
        return false
    }
}
