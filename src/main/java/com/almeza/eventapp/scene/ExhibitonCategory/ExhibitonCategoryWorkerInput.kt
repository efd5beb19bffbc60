/*
 * Interface with no members, implemented by the category worker as a marker type.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

interface ExhibitonCategoryWorkerInput {

}
