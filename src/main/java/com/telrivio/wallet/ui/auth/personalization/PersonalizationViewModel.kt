/*
 * Exposes the personalization screen's state as a StateFlow built once at construction. Several
 * flows derived from one shared stream are merged, and every merged value goes through an onEach
 * step. Scan then folds each value into the previous state, starting from a default.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.telrivio.wallet.data.repository.WalletRepository
import com.walletconnect.jxb
import com.walletconnect.m4
import com.walletconnect.mv8
import com.walletconnect.o3c
import com.walletconnect.pl1
import com.walletconnect.vqb
import com.walletconnect.y4f
import com.walletconnect.yg0
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PersonalizationViewModel(
    val walletRepository: WalletRepository,
    tracker: o3c
) : m4() {

    val state: StateFlow<PersonalizationState>

    init {
        // Starts with an empty id and title, no input mode and card_green, the first card of the
        // list, so the flow has a value before anything is emitted.
        val initialState = PersonalizationState(
            cards = PersonalizationState.listCards,
            walletId = "",
            walletTitle = "",
            walletBackground = "com.telrivio.wallet:drawable/card_green",
            inputText = jxb(""),
            isInput = false
        )
        // Shared stream that all partial flows below are derived from
        val intents = o(c)
        // Only the first branch uses transformLatest, so a new value there cancels work still
        // running for the previous one. SharingStarted.Eagerly starts collecting at once, without
        // waiting for a subscriber.
        state = merge(
            vqb(intents, 8).transformLatest(yg0(null, this, 3)),
            vqb(vqb(intents, 9), 14),
            merge(
                vqb(vqb(intents, 10), 15),
                vqb(vqb(intents, 11), 16),
                vqb(vqb(intents, 12), 17)
            ),
            vqb(vqb(intents, 13), 18)
        )
            .onEach(mv8(this, null))
            .scan(initialState, pl1(null, 8))
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }
}
