/*
 * Contract for a suspending source of exhibitor brands that may throw ParseException.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.presentation.model.Brand
import java.text.ParseException

interface ExhibitorListWorkerInput {
    @Throws(ParseException::class)
    suspend fun getExhibitors(): List<Brand>
}
