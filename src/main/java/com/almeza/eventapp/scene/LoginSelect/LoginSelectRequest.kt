package com.almeza.eventapp.scene.LoginSelect

/**
 * Carries no parameters; fetching needs no input at present.
 */
class LoginSelectRequest {
    /**
     * Simple container to host parameters transmitted to Interactor
     */

}
