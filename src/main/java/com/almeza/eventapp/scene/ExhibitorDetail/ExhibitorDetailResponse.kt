/*
 * Carries the non-null exhibitor from the interactor to the presenter.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import com.almeza.eventapp.presentation.model.Brand

class ExhibitorDetailResponse(val exhibitor: Brand){
}
