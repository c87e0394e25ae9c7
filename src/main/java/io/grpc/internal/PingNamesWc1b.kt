package io.grpc.internal

import com.walletconnect.PingListener

/** Tells a ping's listener that the ping failed (PingTracker runs it on the listener's executor). */
class d(private val listener: PingListener, private val failure: Throwable, private val kind: Int) : Runnable {
    override fun run() {
        listener.onFailure(failure)
    }
}
