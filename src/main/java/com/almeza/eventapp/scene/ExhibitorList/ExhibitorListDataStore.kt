/*
 * Scene state: which exhibitor type is being listed and the loaded Brand list.
 */
package com.almeza.eventapp.scene.ExhibitorList

import com.almeza.eventapp.presentation.model.Brand

interface ExhibitorListDataStore {
    var exhibitorType: Int
    var exhibitors: List<Brand>
}
