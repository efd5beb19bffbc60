/*
 * Loads an event's guests from the remote service and turns them into UserEntity objects that
 * carry each guest's category. Both methods first fetch the event's category list and then the
 * guest list, each through safeApiCall. They join the two by matching a guest's guest_category_id
 * to a category's _id, then map the result with EventMakerMapper. A null result from either call
 * is tolerated: missing categories leave the category argument null, and missing guests give an
 * empty list or null.
 */
package com.almeza.eventapp.remote

import com.almeza.eventapp.data.entities.UserEntity
import com.almeza.eventapp.data.interfaces.EventMakerInterface
import com.almeza.eventapp.remote.apimodels.EventmakerCategory
import com.almeza.eventapp.remote.apimodels.EventmakerUser
import com.almeza.eventapp.remote.mappers.EventMakerMapper
import com.almeza.eventapp.shared.base.BaseRemote

class EventMakerRemoteImpl(
    private val eventMakerService: EventMakerService
): BaseRemote(), EventMakerInterface {

    private val mapper : EventMakerMapper by lazy { EventMakerMapper() }

    override suspend fun getUsers(eventToken: String, authToken: String, search: String): List<UserEntity> {
        val categories = safeApiCall(
            call = {
                eventMakerService.getCategories(eventToken,authToken).await()
            },
            errorMessage = "KO"
        )


        val users = safeApiCall(
            call = {
                eventMakerService.getUsers(eventToken,authToken,1,search).await()
            },
            errorMessage = "KO"
        )

        return users?.map {
            val category = categories?.find { cat ->
                cat._id == it.guest_category_id
            }
            // When no category matches, or the category list is null, the mapper gets null for the
            // category.
            mapper.mapFromRemote(it,category?.let { cat -> mapper.mapFromRemote(cat) })
        }?: emptyList()
    }

    override suspend fun getUser(eventToken: String, authToken: String, uid: String): UserEntity? {
        val categories = safeApiCall(
            call = {
                eventMakerService.getCategories(eventToken,authToken).await()
            },
            errorMessage = "KO"
        )

        val user = safeApiCall(
            call = {
                eventMakerService.getUsers(eventToken,authToken,uid).await()
            },
            errorMessage = "KO"
        )?.firstOrNull()

        val category: EventmakerCategory? = categories?.find { cat ->
            cat._id == user?.guest_category_id
        }

        return if (user!=null) {
            mapper.mapFromRemote(
                user,
                category?.let { cat -> mapper.mapFromRemote(cat) }
            )
        } else {
            null
        }
    }

}
