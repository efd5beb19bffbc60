/*
 * Contract for QR-code user lookup and connecting a found user.
 */
package com.almeza.eventapp.scene.LoginHome

import com.almeza.eventapp.presentation.model.User

interface LoginHomeWorkerInput {

    suspend fun getUser(qrcode: String): User?

    suspend fun connectUser(user: User): Boolean
}
