/*
 * Answers each per-room on-air request by picking that room's current and next conference from a
 * cached conference list and passing them to the presenter output. While the cache is empty, the
 * list is loaded through the worker inside a coroutine and stored; after that requests are
 * answered directly. Both paths build the same OnAirResponse.
 */
package com.almeza.eventapp.scene.OnAir

import android.text.format.DateUtils

import com.almeza.eventapp.presentation.model.Conference
import com.almeza.eventapp.shared.base.BaseInteractor

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

class OnAirInteractor: BaseInteractor(), OnAirInteractorInput, OnAirDataStore {

    companion object {
        const val TAG = "OnAirInteractor"
    }

    // Communications channels
    var output: OnAirPresenterInput? = null
    /**
     * When no worker is assigned, each read of this property yields a new OnAirWorker, so the safe
     * call below still runs a load.
     */
    var workerInput: OnAirWorkerInput? = null
        get() = field ?: OnAirWorker()

    // Data
    override var items: List<Conference> = emptyList()

    /**
     * first is the remaining conference that ends soonest and next the one after it; with one
     * match next is null, with none both are null, and the presenter still gets a response for the
     * room.
     */
    override fun fetchOnAirData(request: OnAirRequest) {

        if (items.isEmpty() == false) {
            val conferencies = sortConferencies(request.roomId)
            val first = conferencies.firstOrNull()
            val next = if (conferencies.size > 1) { conferencies[1] } else { null }
            output?.presentOnAirData(OnAirResponse(request.roomId, first, next))
        }
        else {
            // An empty result leaves items empty, so the next request loads again; requests that
            // come in before a load finishes each start their own load.
            scope.launch {
                this@OnAirInteractor.items = this@OnAirInteractor.workerInput?.getConferences() ?: emptyList()
                val conferencies = this@OnAirInteractor.sortConferencies(request.roomId)
                val first = conferencies.firstOrNull()
                val next = if (conferencies.size > 1) { conferencies[1] } else { null }
                output?.presentOnAirData(OnAirResponse(request.roomId, first, next))
            }
        }
    }

    /**
     * Keeps today's conferences for this room that have not ended yet (the one in progress first),
     * then orders them by to_time.
     */
    private fun sortConferencies(roomId: Int): List<Conference> {
        // HH'h'mm gives zero-padded 24-hour text, so comparing strings matches clock order: at
        // 09h30 a talk ending 10h15 is kept, one ending 09h15 is dropped, and one ending exactly
        // 09h30 is dropped too.
        val currentTimeFormatted = SimpleDateFormat("HH'h'mm").format(Date())
        return this@OnAirInteractor.items.filter { item -> item.room != null && item.room?.uid == roomId && DateUtils.isToday(item.date.time) && currentTimeFormatted < SimpleDateFormat("HH'h'mm").format(item.to_time) }.sortedBy { it.to_time }
    }

}
