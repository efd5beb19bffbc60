/*
 * Copies the five user fields one to one between UserEntity and the presentation User, in both
 * directions, without validation or transformation.
 */
package com.almeza.eventapp.data.mapper

import com.almeza.eventapp.data.entities.UserEntity
import com.almeza.eventapp.presentation.model.User

open class UserMapper {

    fun mapFromEntity(type: UserEntity) = User(
        email      = type.email,
        firstname  = type.firstname,
        lastname   = type.lastname,
        company    = type.company,
        category   = type.category
    )

    fun mapToEntity(type: User) = UserEntity(
        email      = type.email,
        firstname  = type.firstname,
        lastname   = type.lastname,
        company    = type.company,
        category   = type.category
    )
}
