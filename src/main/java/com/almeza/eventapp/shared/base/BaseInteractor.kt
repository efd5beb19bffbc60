/*
 * Gives subclasses a main-thread coroutine scope tied to parentJob; cancelling parentJob cancels
 * every coroutine launched in scope.
 */
package com.almeza.eventapp.shared.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseInteractor {
    val parentJob = Job()
    val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    val scope = CoroutineScope(coroutineContext)
}
