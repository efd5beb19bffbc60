/*
 * Immutable data holder pairing an exhibitor's name and title with an avatar string.
 */
package com.almeza.eventapp.presentation.exhibitor

data class Exhibitor(
        val name: String,
        val title: String,
        val avatar: String
)
