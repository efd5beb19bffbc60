/*
 * Declares an empty interface with no members, so any implementer satisfies it without adding
 * code.
 */
package com.almeza.eventapp.scene.connect.listreceived

interface ListReceivedRouterInput {

}
