/*
 * Carries the already validated email address into the interactor's lookup.
 */
package com.almeza.eventapp.scene.LoginEmail

class LoginEmailRequest (val email: String)
