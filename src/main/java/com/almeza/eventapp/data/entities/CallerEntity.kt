/*
 * Immutable caller record; equality and hashing come from all nine constructor fields.
 */
package com.almeza.eventapp.data.entities

/**
 * Photo and all the contact fields are nullable.
 */
data class CallerEntity(
        val uid: String,
        val firstname: String,
        val lastname: String,
        val company: String,
        val position: String,
        val photo: String?,
        val email: String?,
        val phone: String?,
        val mobilePhone: String?)
