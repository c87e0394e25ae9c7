/*
 * Calls delayBy(100) on the state only when the list is empty and skipWait is false.
 */
package com.walletconnect

class WaitWhenEmpty(private val items: List<*>, private val skipWait: Boolean, private val delayer: ScrollableLayoutState) {
    suspend fun waitIfEmpty() {
        if (items.isEmpty() && !skipWait) delayer.delayBy(100)
    }
}
