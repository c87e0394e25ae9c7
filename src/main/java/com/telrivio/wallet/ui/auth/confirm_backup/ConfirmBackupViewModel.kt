/*
 * Turns the shared intent stream into one StateFlow of view state. Three filtered branches map
 * intents to partial changes. The branches are merged and passed through a side-effect hook. Scan
 * then folds the changes from an initial state, and stateIn holds the result eagerly.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import com.walletconnect.ai2
import com.walletconnect.bi2
import com.walletconnect.c39
import com.walletconnect.fi2
import com.walletconnect.m4
import com.walletconnect.o3c
import com.walletconnect.pl1
import com.walletconnect.WalletFactory
import com.walletconnect.u8b
import com.walletconnect.vqb
import com.walletconnect.y4f
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@Suppress("UNCHECKED_CAST")
class ConfirmBackupViewModel(
    val preferencesManager: c39,
    val walletFactory: WalletFactory,
    tracker: o3c
) : m4() {

    val state: StateFlow<ai2>

    /**
     * Each branch uses transformLatest, so a newer intent of the same kind cancels that branch's
     * unfinished work and only the latest one completes.
     */
    init {
        // This is also the stateIn seed. StateFlow ignores a value equal to its current one, so
        // scan's first emission of this same state causes no extra update.
        val initialState = ai2(false, false, false, u8b.e, u8b.e, "", false, false, true, "", false, "", 0)
        val intents: SharedFlow<*> = o(c)
        // one partial-state stream per intent kind, reduced into a single view state
        state = merge(
            o(vqb(intents, 5).transformLatest(fi2(null, this, 0) as suspend FlowCollector<Any?>.(Any?) -> Unit)),
            o(vqb(intents, 6).transformLatest(pl1<FlowCollector<Any?>, Unit>(null, 7) as suspend FlowCollector<Any?>.(Any?) -> Unit)),
            o(vqb(intents, 7).transformLatest(fi2(null, this, 1) as suspend FlowCollector<Any?>.(Any?) -> Unit))
        ).onEach(bi2(this, null) as suspend (Any?) -> Unit)
            .scan(initialState, pl1<ai2, ai2>(null, 6) as suspend (ai2, Any?) -> ai2)
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }
}
