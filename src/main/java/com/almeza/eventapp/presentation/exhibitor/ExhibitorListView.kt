/*
 * Plain holder of company, sponsor, stand and avatar strings, without data-class equality or copy.
 */
package com.almeza.eventapp.presentation.exhibitor

class ExhibitorListView(
        val company: String,
        val sponsor: String,
        val stand: String,
        val avatar: String
)
