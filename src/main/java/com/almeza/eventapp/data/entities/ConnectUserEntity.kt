/*
 * Immutable record of a user's name, company, position and uid; equality compares all five fields.
 */
package com.almeza.eventapp.data.entities

data class ConnectUserEntity(val firstname: String,
                             val lastname: String,
                             val company: String,
                             val position: String,
                             val uid: String)
