/*
 * Declares an empty router contract that LoginEmailRouter implements.
 */
package com.almeza.eventapp.scene.LoginEmail

interface LoginEmailRouterInput {
}
