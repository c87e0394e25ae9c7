package com.walletconnect

import android.content.Context
import android.view.View
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import kotlinx.coroutines.sync.Mutex

// Names that small first-commit files use and no file defines, written from those
// files' calls, with only the members they call.

/** A task run while [mutex] is held; MutexUnlocker's unlockMutex marks it done, then releases the lock. */
class GuardedTask(val mutex: Mutex) {
    var isDone: Boolean = false
}

/** Where an OutputService writes: a run begins, is flushed, and ends (ServiceActionRunnable's actions 0, 2, 3). */
interface OutputSink {
    fun begin()
    fun flush()
    fun end()
}

/** A service writing through [sink], which ServiceActionRunnable drives or restarts (its action 1). */
abstract class OutputService(@JvmField val sink: OutputSink) {
    abstract fun restart()
}

/** A change folded into the wallet personalization state (WalletStateLambda's kind 4: reducer.reduce(state)). */
interface WalletPersonalizationReducer {
    fun reduce(state: WalletPersonalizationState): WalletPersonalizationState
}

/** A view over a coin's rate history, the list it is made with (RateHistoryView's two constructors). */
open class BaseRateHistoryView(val rateHistoryList: List<Any?>, context: Context) : View(context)
