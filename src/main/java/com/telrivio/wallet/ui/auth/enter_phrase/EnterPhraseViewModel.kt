/*
 * View model for the enter-phrase screen, built on MessageBase and typed by EnterPhraseEvent and
 * EnterPhraseState. Its constructor receives preferences, a wallet factory and a tracker.
 */
package com.telrivio.wallet.ui.auth.enter_phrase

import com.walletconnect.BooleanSink
import com.walletconnect.MessageBase
import com.walletconnect.Tracker
import com.walletconnect.WalletFactory
import com.walletconnect.WalletPreferences

class EnterPhraseViewModel(
    preferencesManager: WalletPreferences,
    walletFactory: WalletFactory,
    tracker: Tracker,
) : MessageBase<EnterPhraseEvent, EnterPhraseState>() {

    /**
     * Runs once, when the view model is constructed: one holder from an empty string, then four
     * from false.
     */
    init {
        // Initial values: empty phrase text and cleared flags.
        BooleanSink.holderOf("")
        BooleanSink.holderOf(false)
        BooleanSink.holderOf(false)
        BooleanSink.holderOf(false)
        BooleanSink.holderOf(false)
    }
}
