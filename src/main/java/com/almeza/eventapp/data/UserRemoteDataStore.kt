/*
 * Forwards user searches and lookups to EventMakerInterface, adding the event and user tokens
 * fixed at construction to each request, and returns the entities unmapped.
 */
package com.almeza.eventapp.data

import com.almeza.eventapp.data.entities.UserEntity
import com.almeza.eventapp.data.interfaces.EventMakerInterface

open class UserRemoteDataStore(private val userRemote: EventMakerInterface,
                          private val event_token: String,
                          private val user_token: String
) {

    suspend fun getUsers(search: String): List<UserEntity> {
        return userRemote.getUsers(event_token, user_token, search)
    }

    suspend fun getUser(scan_uid: String): UserEntity?{
        return userRemote.getUser(event_token, user_token, scan_uid)
    }

}
