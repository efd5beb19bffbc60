/*
 * Carries the interactor's current user list to the presenter.
 */
package com.almeza.eventapp.scene.LoginSelect

import com.almeza.eventapp.presentation.model.User

class LoginSelectResponse(
        val users: List<User>
)
