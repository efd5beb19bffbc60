/*
 * Holds a brand's fields along with its linked conference and speaker ids and its tags.
 */
package com.almeza.eventapp.data.entities

data class BrandEntity(
        val uid: String,
        val name: String,
        val sponsoring_id: Int,
        val exposition_id: Int,
        val booth_number: String,
        val website: String,
        val logo: String,
        val summary: String,
        val related_conferences_id: List<String>,
        val related_speakers_id: List<String>,
        val tags: List<String>
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts as false.
     */
    var isFavorite: Boolean = false
}
