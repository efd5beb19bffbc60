package com.almeza.eventapp.scene.LoginSelect

import com.almeza.eventapp.presentation.model.User

/**
 * Users ready for display, passed on unchanged from the response.
 */
class LoginSelectViewModel(
        val users: List<User>
) {

    /**
     * Simple container to host parameters filled, formatted, ready to display to User
     */

}
