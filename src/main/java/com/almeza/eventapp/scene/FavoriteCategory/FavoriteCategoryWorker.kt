/*
 * Worker class that implements the favorite-category worker contract and has no members.
 */
package com.almeza.eventapp.scene.FavoriteCategory

class FavoriteCategoryWorker : FavoriteCategoryWorkerInput
