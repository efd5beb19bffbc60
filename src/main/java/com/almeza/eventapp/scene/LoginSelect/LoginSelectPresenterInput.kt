/*
 * Lists the results the interactor hands to the presenter: the loaded user list, and notice that
 * the chosen user is connected.
 */
package com.almeza.eventapp.scene.LoginSelect

interface LoginSelectPresenterInput {
    fun presentLoginSelectData(response: LoginSelectResponse)
    fun presentLoginSuccess()
}
