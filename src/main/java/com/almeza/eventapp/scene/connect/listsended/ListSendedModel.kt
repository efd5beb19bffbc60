/*
 * Declares an empty model class with no members or behavior.
 */
package com.almeza.eventapp.scene.connect.listsended

class ListSendedModel
