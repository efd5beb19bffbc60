/*
 * Performs logout by having the app's user repository, taken at construction, clean the stored
 * user.
 */
package com.almeza.eventapp.scene.Account

import com.almeza.eventapp.data.UserDataRepository
import com.almeza.eventapp.di.app

class AccountWorker : AccountWorkerInput {

    // VIP
    private val userRepository: UserDataRepository = app().userRepository

    // AccountWorkerInput

    override fun logoutUser() {
        userRepository.cleanUser()
    }

}
