/*
 * Declares a member-less interface that ListSendedRouter implements as a marker.
 */
package com.almeza.eventapp.scene.connect.listsended

interface ListSendedRouterInput
