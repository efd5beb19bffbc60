/*
 * Runs logout: the worker clears the stored user, then the presenter is told so the view can
 * close.
 */
package com.almeza.eventapp.scene.Account

import com.almeza.eventapp.shared.base.BaseInteractor

class AccountInteractor : BaseInteractor(), AccountInteractorInput {

    // VIP
    var output: AccountPresenterInput? = null
    /**
     * With no assigned worker, each read builds a new AccountWorker.
     */
    var workerInput: AccountWorkerInput? = null
        get() = field ?: AccountWorker()

    // AccountInteractorInput

    override fun logoutUser() {
        workerInput?.logoutUser()
        output?.presentLogout()
    }

    companion object {
        const val TAG = "AccountInteractor"
    }

}
