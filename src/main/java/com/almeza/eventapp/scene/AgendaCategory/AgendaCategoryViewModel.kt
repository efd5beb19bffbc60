/*
 * Data the presenter builds for the screen: a title and a category list.
 */
package com.almeza.eventapp.scene.AgendaCategory

class AgendaCategoryViewModel (
    var title: String,
    var categories: ArrayList<AgendaCategoryModel>
)
