/*
 * Carries whether a user was found for the QR code.
 */
package com.almeza.eventapp.scene.LoginHome

class LoginHomeResponse(val success: Boolean)
