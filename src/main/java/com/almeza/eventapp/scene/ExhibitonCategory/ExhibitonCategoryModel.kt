package com.almeza.eventapp.scene.ExhibitonCategory

/**
 * One category of the screen; declares no properties.
 */
class ExhibitonCategoryModel
