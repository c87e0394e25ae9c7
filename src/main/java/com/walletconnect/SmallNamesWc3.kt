package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Names that small waiting files of com/walletconnect use and that no file defines, written from
// those files' use alone (part wc-coroutines).

/** The chat flow's marker value that MessageForwarder and IntentLambda hand on (SwitchingFlowCollector3's case 21). */
object ChatFlowSourceAlt

/**
 * A mutex with the flag that tells it was given up: MutexReleaseCoroutine and forceUnlocking set
 * [released] before they unlock [mutex].
 */
class MutexHolder(@JvmField val mutex: Mutex) {
    @JvmField
    var released: Boolean = false
}

/** MutexReleaseCoroutine's name for the same holder. */
typealias ReleasableSession = MutexHolder

/** What AwaitResultLambda waits for ([h]) and what fetchCoroutine runs ([action]); EmptyArrays holds none. */
class LazyItemOwner(@JvmField val h: Deferred<Any?>, @JvmField val action: Task)

/** AwaitResultLambda's wait on [LazyItemOwner.h]: the deferred result. */
suspend fun Deferred<Any?>.awaitResult(): Any? = await()

/** How long DelayedSetValueCoroutine waits before it reads its flag. */
class CoroutineContextHolder(private val delay: Long) {
    fun delayMillis(): Long = delay
}

/** The flag that DelayedSetValueCoroutine reads once its wait is over. */
class FlagRef(@JvmField var flag: Boolean)

/** The state that BalanceRefreshCoroutine hands to its action and ActionSwitch switches. */
class OwnerState {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var savedEnabled: Boolean = true

    @JvmField
    var visible: Boolean = true
}

/** The holder of an [OwnerState]. */
class StateOwner(val state: OwnerState)

/** The key of the pairs BalanceRefreshCoroutine takes; any other key fails its cast. */
interface PairKey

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
