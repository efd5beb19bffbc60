/*
 * Contract for starting a user lookup from a QR-code request.
 */
package com.almeza.eventapp.scene.LoginHome

interface LoginHomeInteractorInput {

    fun fetchLoginHomeData(request: LoginHomeRequest)
}
