/*
 * Brand record where sponsoring, exposition, conferences, speakers and tags can be reassigned
 * after construction, while the other fields stay fixed.
 */
package com.almeza.eventapp.presentation.model

data class Brand(
        val uid: String,
        val name: String,
        var sponsoring:  EventObject?,
        var exposition:  EventObject?,
        val booth_number: String,
        val website: String,
        val logo: String,
        val summary: String,
        var conferences: List<Conference>,
        var speakers: List<Speaker>,
        var tags: List<String>,
        val isFavorite: Boolean)
