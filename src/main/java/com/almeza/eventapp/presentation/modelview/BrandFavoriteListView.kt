/*
 * Holds one brand favorite entry as five read-only values, set once in init with no checks; as a
 * plain class, instances compare by identity.
 */
package com.almeza.eventapp.presentation.modelview

class BrandFavoriteListView(name: String, sponsor: String, stand: String, logo: String, isFavorite: Boolean){
    val name: String
    val sponsor: String
    val stand: String
    val logo: String
    val isFavorite: Boolean

    init {
        this.name = name
        this.sponsor = sponsor
        this.stand = stand
        this.logo = logo
        this.isFavorite = isFavorite

    }
}
