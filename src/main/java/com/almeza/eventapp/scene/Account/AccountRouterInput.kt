/*
 * Router contract with no declared methods; AccountRouter implements it.
 */
package com.almeza.eventapp.scene.Account

interface AccountRouterInput {

}
