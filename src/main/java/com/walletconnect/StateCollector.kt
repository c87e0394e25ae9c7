/*
 * Flow collector whose emit behaviour depends on kind. Kind 0 writes into a writable value whether
 * a stored predicate holds for a transition's current and target states. Kind 1 resets the
 * selected coin key of a chat send model and forwards an InitByAddress for the received address.
 * Other kinds track press start and end in a PressFlag and launch a PressedTask on the main
 * dispatcher when a press starts. target, source and extra are cast according to kind, so each
 * must have the type that kind expects.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent.InitChatSendBy
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState.InitByAddress
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateCollector(
    val kind: Int,
    val target: Any?,
    val source: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = value as Boolean
                val x = target as WritableValue
                // A false input writes false without calling the predicate.
                var z = false
                if (booleanValue) {
                    val predicate = (extra as ReadableValue).value as Func2
                    val transition = source as StateTransition
                    z = predicate.invoke(transition.currentState(), transition.targetState()) as Boolean
                }
                x.value = z
            }

            1 -> {
                val collector = target as FlowCollector<Any?>
                val by = value as InitChatSendBy
                val model: SendViewModel = source as ChatSendViewModel
                val key: CoinKey? = (model.sendState.value as SendState).coinKey
                val keyFlow = model.selectedCoinKey
                var handled: Any? = null
                // With a coin key in state, the selected key becomes the details' key, or the
                // fallback if details or their key are null; without a coin key, it is always the
                // fallback.
                if (key != null) {
                    val details: CoinDetails? = (model.sendState.value as SendState).coinDetails
                    keyFlow.value = details?.coinKey ?: CoinKeyDefaults.FALLBACK
                    handled = UnitValue.instance
                }
                if (handled == null) {
                    keyFlow.value = CoinKeyDefaults.FALLBACK
                }
                // Forwarded after the key update, so downstream sees the new selected key.
                collector.emit(InitByAddress(by.addressTo))
            }

            else -> {
                val interaction = value as UiInteraction
                if (interaction is PressStart) {
                    val holder = target as PressFlag
                    holder.isSet = true
                    // Each press start launches a new coroutine in a fresh main-thread scope;
                    // PressEnd only clears the flag.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = PressedTask(source as PressOwner, holder, extra as PressCallback, null),
                    )
                } else if (interaction is PressEnd) {
                    (target as PressFlag).isSet = false
                }
            }
        }
    }
}
