package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Names that small waiting files of com/walletconnect use and that no file defines, written from
// those files' use alone (part wc-coroutines).

/** The chat flow's marker value that MessageForwarder and IntentLambda hand on (SwitchingFlowCollector3's case 21). */
object ChatFlowSourceAlt

/** How long DelayedSetValueCoroutine waits before it reads its flag. */
class CoroutineContextHolder(private val delay: Long) {
    fun delayMillis(): Long = delay
}

/** The flag that DelayedSetValueCoroutine reads once its wait is over. */
class FlagRef(@JvmField var flag: Boolean)

/** RemoteConfigLoader's start: fetches and activates the remote config, and returns once Firebase has answered. */
class RemoteConfigLoadTask(
    private val loader: RemoteConfigLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine<Unit> { continuation ->
            loader.remoteConfigManager.instance.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
        }
    }
}
