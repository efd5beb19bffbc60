/*
 * Holds a user's name, company, position and uid as read-only values.
 */
package com.almeza.eventapp.presentation.model

data class ConnectUser(
    val firstname: String,
    val lastname: String,
    val company: String,
    val position: String,
    val uid: String
)
