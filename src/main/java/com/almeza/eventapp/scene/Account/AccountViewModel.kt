/*
 * Declares the Account view model type, which has no members.
 */
package com.almeza.eventapp.scene.Account

class AccountViewModel
