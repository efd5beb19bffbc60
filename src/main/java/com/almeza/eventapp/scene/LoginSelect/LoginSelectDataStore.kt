/*
 * Declares the state the interactor keeps for this scene: the users offered for login, and the one
 * picked, with null meaning none.
 */
package com.almeza.eventapp.scene.LoginSelect

import com.almeza.eventapp.presentation.model.User

interface LoginSelectDataStore {
    var users: List<User>
    var selectedUser: User?
}
