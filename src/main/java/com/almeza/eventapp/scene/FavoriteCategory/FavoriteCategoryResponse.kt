/*
 * Response type the interactor passes to the presenter; it has no fields.
 */
package com.almeza.eventapp.scene.FavoriteCategory

class FavoriteCategoryResponse
