/*
 * Sits between an upstream flow and a downstream collector and applies one of a fixed set of
 * per-value steps, chosen by an integer set at construction. Most stages are type filters: a value
 * of the expected type goes on unchanged, and anything else is dropped with no signal. The other
 * stages cast the value to one expected type and emit something derived from it, often built from
 * the value's first destructured component. No state is kept between calls, so each emit is
 * handled on its own and suspends while downstream processes the result.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectPartialState
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintIntent
import com.telrivio.wallet.ui.main.settings.wallet_personalization.PartialStateChange
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationIntent
import com.telrivio.wallet.ui.main.wallets.WalletsIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps incoming values before passing them to [downstream];
 * [stage] selects which filter or mapping is applied.
 */
class qxc(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val stage: Int,
) : FlowCollector<Any?> {
    /**
     * The stage is read on every call, and it never changes, so one instance keeps one behavior
     * for its whole life.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                if (value !is WalletConnectIntent.OpenChains) {
                    // Returning without emitting drops the value, and collection goes on with the
                    // next one; every filter stage below follows this pattern.
                    return
                }
                downstream.emit(value)
            }
            1 -> {
                if (value !is kwc) {
                    return
                }
                downstream.emit(value)
            }
            2 -> {
                if (value !is jwc) {
                    return
                }
                downstream.emit(value)
            }
            3 -> {
                if (value !is iwc) {
                    return
                }
                downstream.emit(value)
            }
            4 -> {
                if (value !is WalletConnectIntent.ProceedQR) {
                    return
                }
                downstream.emit(value)
            }
            5 -> {
                if (value !is WalletConnectIntent.Disconnect) {
                    return
                }
                downstream.emit(value)
            }
            6 -> {
                // Unlike the filter stages, this cast throws ClassCastException for any other
                // type, so the value must already be an OpenChains, as stage 0 passes through; its
                // first component becomes the popup's data.
                val (uiWalletConnectData) = value as WalletConnectIntent.OpenChains
                downstream.emit(WalletConnectPartialState.Popup.ChangePopup(twc, uiWalletConnectData))
            }
            7 -> {
                // The cast only checks the type, and the value itself is not used; a popup change
                // with null data is emitted in its place.
                value as kwc
                downstream.emit(WalletConnectPartialState.Popup.ChangePopup(swc, null))
            }
            8 -> {
                value as jwc
                downstream.emit(WalletConnectPartialState.Popup.ChangePopup(vwc, null))
            }
            9 -> {
                // A null value fails this cast; the map is forwarded whole, with no check on its
                // key or value types.
                val connectionsWallets = value as Map<*, *>
                downstream.emit(WalletConnectPartialState.Connections.ChangeConnections(connectionsWallets))
            }
            10 -> {
                val (chosenConnection) = value as WalletConnectPartialState.Popup.ChangeDetails
                // If chosenConnection is null, this emits null rather than skipping, so downstream
                // must accept a null value here.
                downstream.emit(chosenConnection?.networks)
            }
            11 -> {
                if (value !is SecretPhraseHintIntent.Initial) {
                    return
                }
                downstream.emit(value)
            }
            12 -> {
                if (value !is mfa) {
                    return
                }
                downstream.emit(value)
            }
            13 -> {
                if (value !is lfa) {
                    return
                }
                downstream.emit(value)
            }
            14 -> {
                if (value !is WalletPersonalizationIntent.Initial) {
                    return
                }
                downstream.emit(value)
            }
            15 -> {
                if (value !is WalletPersonalizationIntent.Choose) {
                    return
                }
                downstream.emit(value)
            }
            16 -> {
                if (value !is tzc) {
                    return
                }
                downstream.emit(value)
            }
            17 -> {
                if (value !is WalletPersonalizationIntent.Input) {
                    return
                }
                downstream.emit(value)
            }
            18 -> {
                if (value !is szc) {
                    return
                }
                downstream.emit(value)
            }
            19 -> {
                if (value !is WalletPersonalizationIntent.SaveChanges) {
                    return
                }
                downstream.emit(value)
            }
            20 -> {
                // The first component of Initial is wrapped as background data; any other type
                // throws here, so the value should come from a stage 14 filter.
                val (personalization) = value as WalletPersonalizationIntent.Initial
                downstream.emit(PartialStateChange.WalletBackground.Data(personalization))
            }
            21 -> {
                val walletBackground = value
                // Destructuring takes the first component of Choose, which is passed on as the
                // chosen background.
                val (chosenBackground) = (walletBackground as WalletPersonalizationIntent.Choose)
                downstream.emit(PartialStateChange.WalletBackground.ChosenBackground(chosenBackground))
            }
            22 -> {
                // Only the type is checked; the incoming value is replaced downstream by the fixed
                // tk8 object.
                value as tzc
                downstream.emit(tk8)
            }
            23 -> {
                // The first component of Input is forwarded as the new wallet name input.
                val (input) = (value as WalletPersonalizationIntent.Input)
                downstream.emit(PartialStateChange.InputWalletName.Input(input))
            }
            24 -> {
                value as szc
                downstream.emit(rk8)
            }
            25 -> {
                // A null WalletData and a WalletData whose selectedCoins is null are treated
                // alike: both fall back to kt3.d.
                val walletData = value as WalletData?
                downstream.emit(((walletData?.selectedCoins) ?: kt3.d))
            }
            26 -> {
                if (value !is a2d) {
                    return
                }
                downstream.emit(value)
            }
            27 -> {
                if (value !is u1d) {
                    return
                }
                downstream.emit(value)
            }
            28 -> {
                if (value !is v1d) {
                    return
                }
                downstream.emit(value)
            }
            else -> {
                // Any stage outside 0 to 28, negative values included, ends up here and filters
                // for InputSearch.
                if (value !is WalletsIntent.SelectorSearchIntent.InputSearch) {
                    return
                }
                downstream.emit(value)
            }
        }
    }
}
