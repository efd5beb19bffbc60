/*
 * Contract for the interactor's stored exhibitor, which stays null until some caller assigns it.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import com.almeza.eventapp.presentation.model.Brand

interface ExhibitorDetailDataStore {
    var exhibitor: Brand?
}
