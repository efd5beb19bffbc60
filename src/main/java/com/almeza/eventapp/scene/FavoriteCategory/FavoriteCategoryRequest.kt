/*
 * Request type passed to the interactor; it carries no fields.
 */
package com.almeza.eventapp.scene.FavoriteCategory

class FavoriteCategoryRequest
