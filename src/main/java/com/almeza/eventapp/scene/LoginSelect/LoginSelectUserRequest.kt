/*
 * Wraps the user tapped in the list for the interactor's selectUser.
 */
package com.almeza.eventapp.scene.LoginSelect

import com.almeza.eventapp.presentation.model.User

class LoginSelectUserRequest(
        val user: User
)
