/*
 * Same three string fields as Exhibitor, but a plain class, so equality is by reference.
 */
package com.almeza.eventapp.presentation.exhibitor

class ExhibitorView(
        val name: String,
        val title: String,
        val avatar: String
)
