/*
 * Receives the interactor's lookup results to turn into screen outcomes.
 */
package com.almeza.eventapp.scene.LoginEmail

interface LoginEmailPresenterInput {
    fun presentLoginEmailData(response: LoginEmailResponse)
}
