/*
 * Contract the interactor calls to hand on a login response.
 */
package com.almeza.eventapp.scene.LoginHome

interface LoginHomePresenterInput {

    fun presentLoginHomeData(response: LoginHomeResponse)
}
