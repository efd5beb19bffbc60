/*
 * Declares an empty exhibitor list model class with no members.
 */
package com.almeza.eventapp.scene.ExhibitorList

class ExhibitorListModel
