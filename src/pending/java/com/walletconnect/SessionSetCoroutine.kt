/*
 * Loads sessions, stores them on the owner, then publishes the same list to its state.
 */
package com.walletconnect

class SessionSetCoroutine(private val owner: FlowJob) {
    suspend operator fun invoke() {
        val loaded = owner.loadSessions()
        owner.sessions = loaded
        owner.sessionsState.publish(loaded)
    }
}
