/*
 * Marker interface for favorite-category workers; it declares no methods.
 */
package com.almeza.eventapp.scene.FavoriteCategory

interface FavoriteCategoryWorkerInput
