/*
 * Holds the users found by the most recent email lookup.
 */
package com.almeza.eventapp.scene.LoginEmail

import com.almeza.eventapp.presentation.model.User

interface LoginEmailDataStore {
    var users: List<User>
}
