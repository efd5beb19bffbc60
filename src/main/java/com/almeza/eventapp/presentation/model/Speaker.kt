/*
 * Speaker profile with linked conferences and brands; full_name picks which name to show.
 */
package com.almeza.eventapp.presentation.model

data class Speaker (val uid: String, val display_name: String, val first_name: String, val last_name: String, val picture: String, val position: String, val company: String, var conferences: List<Conference>, var brands:List<Brand>, val isFavorite: Boolean) {

    fun full_name(): String {
        var full_name = display_name
        // Either non-empty name part beats display_name, so "Ada" with an empty last name gives
        // "Ada " with a trailing space.
        if (first_name.length != 0 || last_name.length != 0) {
            full_name = "$first_name $last_name"
        }
        return full_name
    }
}
