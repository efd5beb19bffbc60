/*
 * Holds a screen title together with the list of category models shown under it.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

import java.util.ArrayList

class ExhibitonCategoryViewModel(var title: String, var categories: ArrayList<ExhibitonCategoryModel>)
