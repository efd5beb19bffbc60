/*
 * Empty contract; the router's navigation methods are not declared here.
 */
package com.almeza.eventapp.scene.LoginHome

interface LoginHomeRouterInput {

}
