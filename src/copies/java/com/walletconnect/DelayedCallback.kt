/*
 * Scrolls the layout by 100 and only then reports ScrollFinished through the callback.
 */
package com.walletconnect

class DelayedCallback(
    val layoutState: ScrollableLayoutState,
    val callback: (ScrollFinished) -> Unit
) {

    suspend fun run() {
        layoutState.scrollState.scrollBy(100)
        callback(ScrollFinished)
    }
}
