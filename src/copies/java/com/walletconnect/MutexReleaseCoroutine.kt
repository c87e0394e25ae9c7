/*
 * Marks the held session released, then unlocks its mutex.
 */
package com.walletconnect

internal class MutexReleaseCoroutine(
    private val session: ReleasableSession
) {

    internal suspend fun run() {
        session.released = true
        session.mutex.unlock()
    }

}
