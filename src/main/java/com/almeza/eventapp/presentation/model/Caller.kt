/*
 * Holds one caller's uid, name, employer, photo and contact details as read-only strings, with
 * data-class equality and copy.
 */
package com.almeza.eventapp.presentation.model

data class Caller (val uid: String,
                    val firstname: String,
                    val lastname: String,
                    val company: String,
                    val position: String,
                    val photo:String,
                    val email: String,
                    val phone: String,
                    val mobilePhone: String,
)
