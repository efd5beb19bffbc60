/*
 * Entry point the fragment calls to start an email lookup.
 */
package com.almeza.eventapp.scene.LoginEmail

interface LoginEmailInteractorInput {
    fun fetchLoginEmailData(request: LoginEmailRequest)
}
