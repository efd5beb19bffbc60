/*
 * Lists the requests the fragment sends to the interactor: load the users that can be selected,
 * and log in as one of them.
 */
package com.almeza.eventapp.scene.LoginSelect

interface LoginSelectInteractorInput {
    fun fetchLoginSelectData(request: LoginSelectRequest)
    fun selectUser(request: LoginSelectUserRequest)
}
