package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Names that small waiting files of com/walletconnect use and that no file defines, written from
// those files' use alone.

/** The chat flow's marker value that MessageForwarder and IntentLambda hand on (SwitchingFlowCollector3's case 21). */
object ChatFlowSourceAlt

/** How long DelayedSetValueCoroutine waits before it reads its flag. */
class CoroutineContextHolder(private val delay: Long) {
    fun delayMillis(): Long = delay
}

/** The flag that DelayedSetValueCoroutine reads once its wait is over. */
class FlagRef(@JvmField var flag: Boolean)

/** RemoteConfigLoader's start: fetches and activates the remote config and, once Firebase has answered, loads the spam phrases from it. */
class RemoteConfigLoadTask(
    private val loader: RemoteConfigLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine<Unit> { continuation ->
            loader.remoteConfigManager.instance.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
        }
        SpamPhraseLoader(loader).load()
    }
}

/** The chat's dismiss intent (SwitchingFlowCollector3's mode 19, SharedFlowCollector's chatAction). */
object ChatDismiss : ChatIntent

/** Shows or hides the chat's attach view (SwitchingFlowCollector3's mode 27, IntentLambda). */
data class ShowIntent(val showAttach: Boolean) : ChatIntent

/** The chat's hide intent (SwitchingFlowCollector3's mode 28). */
object HideIntent : ChatIntent

/** Compose's Size, as SwitchingFlowCollector3 (Coil's size of a Compose size) names it. */
typealias FloatSize = androidx.compose.ui.geometry.Size

/** A size of so many pixels (Coil's Dimension.Pixels). */
typealias Pixels = coil.size.Dimension.Pixels

/** The original size (both dimensions undefined), as SwitchingFlowCollector3 names it. */
val ComponentSize.Companion.ZERO: ComponentSize get() = DEFAULT
