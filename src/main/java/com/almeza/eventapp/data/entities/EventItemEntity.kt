/*
 * Holds one labelled item with Int uid and level, as used in EventEntity's four lists.
 */
package com.almeza.eventapp.data.entities

data class EventItemEntity(
        val uid: Int,

        val level: Int,
        val label: String
)
