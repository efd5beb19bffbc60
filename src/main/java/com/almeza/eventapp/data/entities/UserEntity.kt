/*
 * Immutable user profile whose category is held as a plain string, compared field by field.
 */
package com.almeza.eventapp.data.entities

data class UserEntity(
    val email: String,
    val firstname: String,
    val lastname: String,
    val company: String,
    val category: String
)
