/*
 * Suspends while the state's loader loads the item at the given index.
 */
package com.walletconnect

suspend inline fun ScrollableLayoutState.loadState(index: Int) {
    loader.load(index)
}
