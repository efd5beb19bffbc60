/*
 * Declares an empty view model type for the email login scene.
 */
package com.almeza.eventapp.scene.LoginEmail

class LoginEmailViewModel {
}
