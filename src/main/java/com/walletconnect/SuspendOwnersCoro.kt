package com.walletconnect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.sync.Mutex

// Owners of suspend calls that the first commit's coroutine helpers and frames make.

/** The task ObserverCoroutine runs in the caller's coroutine. */
fun interface SuspendingTask {
    suspend fun run()
}

/** The float ScrollAnimationCoroutine animates to its target (Compose's Animatable). */
typealias FloatAnimator = Animatable<Float, AnimationVector1D>

/**
 * One mutex per key (MutexLockContinuation is its frame): [acquire] locks the key's mutex, made on
 * first use, and hands it back for the caller to unlock.
 */
class MutexRegistry {
    private val mutexes = HashMap<String?, Mutex>()

    suspend fun acquire(key: String?): Mutex {
        val mutex = synchronized(mutexes) { mutexes.getOrPut(key) { Mutex() } }
        mutex.lock()
        return mutex
    }
}
