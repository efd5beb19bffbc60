/*
 * Contract for the worker that clears the stored user on logout.
 */
package com.almeza.eventapp.scene.Account

interface AccountWorkerInput {
    fun logoutUser()
}
