/*
 * Declares an empty response class with no members or behavior.
 */
package com.almeza.eventapp.scene.connect.listsended

class ListSendedResponse
