/*
 * Callback the presenter uses to tell the view logout finished.
 */
package com.almeza.eventapp.scene.Account

interface AccountFragmentInput {
    fun dismissAfterLogout()
}
