/*
 * Builds the send-coin screen state for chat on top of SendViewModel, overriding only how incoming
 * actions are merged. Wallet coins come from walletManager's k and feed the input state, the rates
 * pairing and a coin state. Those combine with the selected coin and amount into the amount state,
 * which joins coin, input and wallet data to form the screen state. Every other action kind is
 * split off the action stream into its own branch, and everything runs in one merged flow.
 */
package com.telrivio.wallet.ui.main.chat.chat.send_coin

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import com.walletconnect.a52
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.gq1
import com.walletconnect.gzc
import com.walletconnect.ij1
import com.walletconnect.jl2
import com.walletconnect.jq1
import com.walletconnect.o3c
import com.walletconnect.pl1
import com.walletconnect.rge
import com.walletconnect.tl1
import com.walletconnect.AddressResolver
import com.walletconnect.tq1
import com.walletconnect.up1
import com.walletconnect.uq1
import com.walletconnect.vo1
import com.walletconnect.zp1
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

class ChatSendViewModel(
  preferencesManager: c39,
  settingsManager: SettingsManager,
  coinManager: a52,
  contactsManager: jl2,
  ensAddressManager: AddressResolver,
  tracker: o3c,
  walletManager: gzc

) : SendViewModel(
    preferencesManager,
    settingsManager,
    coinManager,
    contactsManager,
    ensAddressManager,
    tracker,
    walletManager
) {

  /**
   * transformLatest is marked experimental in kotlinx.coroutines, hence the opt-in.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  override fun SharedFlow<Action>.mergeActions(): Flow<*> {
    val viewModel = this@ChatSendViewModel
    val validationFlow = share(gq1(vo1(this, 9), viewModel, this, 0))
    val walletCoins = jq1(rge.n(walletManager.k), viewModel, 0)
    val inputFlow = combine(contactsFlow, walletCoins, inputState, tl1<Any?>(null, 1))
    val ratesWithCoins = combine(walletCoins, ratesFlow, pl1<Any?, Any?>(null, 18))
    val coinState = toStateFlow(vo1(walletCoins, 25))
    // Recomputes on any change of coin state, selected coin, rates-with-coins or amount, once all
    // four have emitted at least once.
    val amountState = combine(coinState, coinFlow, ratesWithCoins, amountFlow, tq1(null, 0))
    val screenState = share(
        combine(
            coinFlow,
            inputState,
            inputFlow,
            combine(rge.n(walletManager.k), amountState, up1(viewModel, null)),
            uq1(0, viewModel, null)
        )
    )
    val amountInputFlow = amountFlow.combine(inputState, pl1<Any?, Any?>(null, 19))
    val prefillFlow = share(vo1(vo1(this, 10), 26))
    // transformLatest cancels a still-running handler when another coin-select action arrives, so
    // only the newest selection finishes; the note branch behaves the same way.
    val coinSelectFlow = share(vo1(this, 11).transformLatest(ij1(viewModel, null, walletCoins)))
    val maxAmountFlow = share(vo1(vo1(this, 12), 27))
    val addressFlow = jq1(vo1(this, 13), viewModel, 1)
    val qrCodeFlow = zp1(vo1(this, 14), walletCoins, viewModel)
    val decodeFlow = share(jq1(vo1(this, 15), viewModel, 2))
    val contactFlow = jq1(vo1(this, 16), viewModel, 3)
    val navigationFlow = vo1(vo1(this, 17), 18)
    val scanResultFlow = share(zp1(vo1(this, 3), viewModel, walletCoins))
    val noteFlow = share(vo1(this, 4).transformLatest(up1(null, viewModel)))
    val effects = vo1(effectFlow, 19)
    // The warning, amount-check-fail, permissions and clear-inputs streams are shared here but
    // reach the merged result only in their mapped forms in the nested merge.
    val warningFlow = share(vo1(vo1(this, 5), 20))
    val amountCheckFailFlow = share(vo1(this, 6))
    val permissionsFlow = share(vo1(this, 7))
    val clearInputsFlow = share(vo1(this, 8))
    return merge(
        screenState,
        navigationFlow,
        addressFlow,
        decodeFlow,
        effects,
        prefillFlow,
        amountInputFlow,
        contactFlow,
        qrCodeFlow,
        validationFlow,
        scanResultFlow,
        coinSelectFlow,
        maxAmountFlow,
        noteFlow,
        merge(
            vo1(warningFlow, 21),
            vo1(amountCheckFailFlow, 22),
            vo1(permissionsFlow, 23),
            vo1(clearInputsFlow, 24)
        )
    )
  }

  /**
   * The pattern needs at least one leading digit, so "12." and "12.5" match but ".5" does not.
   * With no end anchor, containsMatchIn accepts "12abc" through its "12" prefix, while matches
   * rejects it.
   */
  companion object {
    // Digits with an optional decimal part
    @JvmField
    val AMOUNT_REGEX = Regex("^[0-9]+\\.?[0-9]*")
  }
}
