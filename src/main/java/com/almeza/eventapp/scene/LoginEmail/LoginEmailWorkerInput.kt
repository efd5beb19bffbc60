/*
 * Suspending contract for looking up users by email and connecting one.
 */
package com.almeza.eventapp.scene.LoginEmail

import com.almeza.eventapp.presentation.model.User

interface LoginEmailWorkerInput {

    suspend fun getUsers(email: String): List<User>

    suspend fun connectUser(user: User): Boolean
}
