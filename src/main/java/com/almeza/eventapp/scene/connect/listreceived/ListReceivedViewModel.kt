/*
 * Declares an empty class with no state, creatable only through its implicit no-argument
 * constructor.
 */
package com.almeza.eventapp.scene.connect.listreceived

class ListReceivedViewModel {
}
