/*
 * Lets callers suspend on the held syncer's sync().
 */
package com.walletconnect

class SyncCoroutine(private val syncer: AnimatableState2) {

    suspend fun sync() {
        syncer.sync()
    }
}
