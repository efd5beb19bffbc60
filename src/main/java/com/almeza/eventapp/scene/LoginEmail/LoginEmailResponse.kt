package com.almeza.eventapp.scene.LoginEmail

import com.almeza.eventapp.presentation.model.User

class LoginEmailResponse {
    /**
     * Set by the interactor before presenting; reading it earlier throws.
     */
    lateinit var users: List<User>
    //place response objects here - User & Contact, etc.
}
