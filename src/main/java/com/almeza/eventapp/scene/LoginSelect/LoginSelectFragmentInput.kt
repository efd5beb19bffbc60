/*
 * Lists the calls the presenter makes on the view: one to show the user list, and one after the
 * chosen user has been connected.
 */
package com.almeza.eventapp.scene.LoginSelect

interface LoginSelectFragmentInput {
    fun displayLoginSelectData(viewModel: LoginSelectViewModel)
    fun displayLoginSuccess()
}
