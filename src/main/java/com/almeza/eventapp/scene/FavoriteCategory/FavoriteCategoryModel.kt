/*
 * Declares the favorite-category model class, which has no members.
 */
package com.almeza.eventapp.scene.FavoriteCategory

class FavoriteCategoryModel
