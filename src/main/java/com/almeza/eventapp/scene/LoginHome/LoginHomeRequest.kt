/*
 * Carries the QR code string passed to the interactor's lookup.
 */
package com.almeza.eventapp.scene.LoginHome

class LoginHomeRequest(val qrcode: String)
