/*
 * View model type for the fragment's display call; it has no fields.
 */
package com.almeza.eventapp.scene.FavoriteCategory

class FavoriteCategoryViewModel
