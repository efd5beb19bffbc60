/*
 * Immutable value pairing a category uid with its name; equality compares both fields.
 */
package com.almeza.eventapp.data.entities

data class UserCategoryEntity(
    val uid: String,
    val name: String
)
