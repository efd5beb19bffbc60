package com.almeza.eventapp.scene.AgendaCategory

/**
 * One category of the screen; declares no properties.
 */
class AgendaCategoryModel
