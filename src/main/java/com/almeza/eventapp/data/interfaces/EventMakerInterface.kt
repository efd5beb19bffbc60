package com.almeza.eventapp.data.interfaces

import com.almeza.eventapp.data.entities.UserEntity

interface EventMakerInterface {

    suspend fun getUsers(eventToken: String, authToken: String, search: String): List<UserEntity>

    /**
     * Returns a single UserEntity, or null when no guest has that uid, while getUsers returns a
     * list that may be empty.
     */
    suspend fun getUser(eventToken: String, authToken: String, uid: String): UserEntity?

}
