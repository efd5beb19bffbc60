/*
 * Exposes a mutable list of conferences held by an OnAir component.
 */
package com.almeza.eventapp.scene.OnAir

import com.almeza.eventapp.presentation.model.Conference

interface OnAirDataStore {
    var items: List<Conference>
}
