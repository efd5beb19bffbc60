package com.almeza.eventapp.scene.LoginEmail

/**
 * Callbacks the presenter uses to show lookup results on screen.
 */
interface LoginEmailFragmentInput {
    fun displayLoginEmailData(viewModel: LoginEmailViewModel)
    fun displayError()
    fun displayLoginSelector()
    fun displayConnected()
}
