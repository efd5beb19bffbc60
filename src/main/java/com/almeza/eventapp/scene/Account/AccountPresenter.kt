/*
 * Passes logout completion to the view through a weak reference, so it does nothing once the
 * fragment is collected.
 */
package com.almeza.eventapp.scene.Account

import java.lang.ref.WeakReference

class AccountPresenter : AccountPresenterInput {

    // VIP
    var output: WeakReference<AccountFragmentInput>? = null

    override fun presentLogout() {
        output?.get()?.dismissAfterLogout()
    }

    companion object {
        const val TAG = "AccountPresenter"
    }

}
