package com.almeza.eventapp.scene.LoginSelect

/**
 * Navigation contract; it declares no methods at present.
 */
interface LoginSelectRouterInput {
    /**
     * Here declare methods related to Navigation
     */

}
