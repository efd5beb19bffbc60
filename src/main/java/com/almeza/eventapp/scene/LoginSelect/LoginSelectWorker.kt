package com.almeza.eventapp.scene.LoginSelect

/**
 * Declares no operations yet; the interactor uses LoginEmailWorker instead.
 */
class LoginSelectWorker: LoginSelectWorkerInput {

    /**
     * Objects doing specific task to interact with external resources (time consuming tasks)
     */

}
