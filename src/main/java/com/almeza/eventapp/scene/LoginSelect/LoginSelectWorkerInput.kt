package com.almeza.eventapp.scene.LoginSelect

/**
 * External resource calls for this scene; none are declared.
 */
interface LoginSelectWorkerInput {

    /**
     * External resources calls
     */

}
