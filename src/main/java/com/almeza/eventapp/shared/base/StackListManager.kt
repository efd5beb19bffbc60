package com.almeza.eventapp.shared.base

import java.util.Collections

object StackListManager {
    // Moves tabId to the front of the list, shifting the entries before it back by one.
    fun updateStackIndex(list: MutableList<Int>, tabId: Int) {
        // tabId must be in the list, or indexOf returns -1 and the swap throws. Example: [3,1,2]
        // with tabId 2 becomes [2,3,1].
        while (list.indexOf(tabId) != 0) {
            val index = list.indexOf(tabId)
            Collections.swap(list, index, index - 1)
        }
    }

    // Swaps tabId with the entry after it until it is the last entry.
    fun updateStackToIndexFirst(stackList: List<Int>, tabId: Int) {
        val size = stackList.size
        var index = stackList.indexOf(tabId) + 1
        // tabId must be present. Example: [5,1,2,3] with tabId 5 becomes [1,2,3,5].
        while (stackList.indexOf(tabId) != (size - 1)) {
            Collections.swap(stackList, index, stackList.indexOf(tabId))
            index++
        }
    }

    // Adds tabId if missing, then moves it to the front of the list.
    fun updateTabStackIndex(tabList: MutableList<Int>, tabId: Int) {
        // The contains check keeps tabId from appearing twice.
        if (!tabList.contains(tabId)) {
            tabList.add(tabId)
        }
        while (tabList.indexOf(tabId) != 0) {
            val index = tabList.indexOf(tabId)
            Collections.swap(tabList, index, index - 1)
        }
    }
}
