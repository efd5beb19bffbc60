package com.almeza.eventapp.presentation.modelview

/**
 * Holds one brand's detail as six read-only values, adding summary to the list fields.
 */
class BrandView(logo: String, name: String, stand: String, sponsor: String, summary: String, isFavorite: Boolean){
    val logo: String
    val name: String
    val stand: String
    val sponsor: String
    val summary: String
    val isFavorite: Boolean

    init {
        // The constructor takes logo first, unlike the list views, so callers must follow this
        // order.
        this.logo = logo
        this.name = name
        this.stand = stand
        this.sponsor = sponsor
        this.summary = summary
        this.isFavorite = isFavorite
    }
}
