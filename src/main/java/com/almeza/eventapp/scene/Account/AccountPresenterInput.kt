/*
 * Contract the interactor calls once the logout work has run.
 */
package com.almeza.eventapp.scene.Account

interface AccountPresenterInput {
    fun presentLogout()
}
