package com.almeza.eventapp.scene.connect.category

/**
 * One category of the screen; declares no properties.
 */
class ConnectCategoryModel
