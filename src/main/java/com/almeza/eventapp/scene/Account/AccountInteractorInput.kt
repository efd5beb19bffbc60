/*
 * Contract the view calls to request logout of the stored user.
 */
package com.almeza.eventapp.scene.Account

interface AccountInteractorInput {
    fun logoutUser()
}
