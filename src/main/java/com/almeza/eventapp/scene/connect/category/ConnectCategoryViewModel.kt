/*
 * Holds the title and category list that the presenter hands to the fragment for display.
 */
package com.almeza.eventapp.scene.connect.category

class ConnectCategoryViewModel(var title: String, var categories: ArrayList<ConnectCategoryModel>)
