/*
 * Declares an empty view model class with no members or behavior.
 */
package com.almeza.eventapp.scene.connect.listsended

class ListSendedViewModel
