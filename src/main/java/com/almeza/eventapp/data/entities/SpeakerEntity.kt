/*
 * Speaker record with linked conference and brand id lists, plus a mutable favorite flag.
 */
package com.almeza.eventapp.data.entities

data class SpeakerEntity(
    val uid: String,
    val display_name: String,
    val first_name: String,
    val last_name: String,
    val picture: String,
    val position: String,
    val company: String,
    val conferences_id: List<String>,
    val brands_id: List<String>
) {
    /**
     * Body property: equals, hashCode and copy ignore it, so copies start false.
     */
    var isFavorite = false
}
