/*
 * Declares an empty class with no members or behavior.
 */
package com.almeza.eventapp.scene.LoginHome

class LoginHomeModel
