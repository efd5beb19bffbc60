package com.almeza.eventapp.scene.LoginHome

/**
 * LoginHomeFragment dismisses any progress dialog in both methods.
 */
interface LoginHomeFragmentInput {

    /** Functions to call once interactor has got the data */
    fun displayError()

    fun displayConnected()

}
