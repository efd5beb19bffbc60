/*
 * Request for fetchExhibitorListData. The all flag defaults to true.
 */
package com.almeza.eventapp.scene.ExhibitorList

data class ExhibitorListRequest (
        var all : Boolean = true
)
