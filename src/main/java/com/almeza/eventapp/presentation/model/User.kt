/*
 * Plain holder for a user's email, names, company and category.
 */
package com.almeza.eventapp.presentation.model

data class User (val email: String, val firstname: String, val lastname: String, val company: String, val category: String)
