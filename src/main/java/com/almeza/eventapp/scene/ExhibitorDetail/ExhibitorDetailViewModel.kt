/*
 * Holds the single exhibitor Brand that the exhibitor detail scene displays.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

import com.almeza.eventapp.presentation.model.Brand

class ExhibitorDetailViewModel(val exhibitor: Brand)
