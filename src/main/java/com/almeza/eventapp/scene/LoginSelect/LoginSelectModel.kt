package com.almeza.eventapp.scene.LoginSelect

/**
 * Holds no data at present; it is kept as a placeholder for the scene.
 */
class LoginSelectModel {

    /**
     * Objects holding data relative to what has been seen
     */

}
