/*
 * Declares an empty request class with no members or behavior.
 */
package com.almeza.eventapp.scene.connect.listsended

class ListSendedRequest
