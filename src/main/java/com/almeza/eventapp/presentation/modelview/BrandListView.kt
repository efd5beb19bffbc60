/*
 * Holds one brand list entry as five read-only values assigned once in init; being a plain class,
 * equal contents do not make instances equal.
 */
package com.almeza.eventapp.presentation.modelview

class BrandListView(name: String, sponsor: String, stand: String, logo: String, isFavorite: Boolean){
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
