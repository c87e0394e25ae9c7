/*
 * Handles callbacks from a PIN screen, choosing by a numeric kind: digit entry, navigation events,
 * a finish flag, and an error toast for any other kind. Digits build up the view model's entered
 * PIN, and at six characters the current PinType decides what happens. Create moves to Confirm.
 * Confirm stores a hash and emits Created. Auth and ProtectAction verify the PIN and emit
 * Verified. The Created event then starts wallet creation from the fragment's arguments.
 */
package com.walletconnect

import android.widget.Toast
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.auth.pin.PinEvent
import com.telrivio.wallet.ui.auth.pin.PinFragment
import com.telrivio.wallet.ui.auth.pin.PinType
import kotlinx.coroutines.launch

class PinFlowHandler(val fragment: PinFragment, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument's type depends on kind, so a kind paired with the wrong argument fails with
        // a ClassCastException at the cast.
        when (kind) {
            0 -> { val number = p1 as String
                fragment.viewModel.apply {
                    enteredPin += number
                    enteredPinState.value = enteredPin
                    errorState.value = false
                    // The check fires only when the length is exactly six, on the digit that
                    // completes the PIN.
                    if (enteredPin.length == 6) {
                        when (pinTypeFlow.value) {
                            PinType.Create -> {
                                firstPin = enteredPin
                                changePinType(PinType.Confirm)
                            }
                            PinType.Confirm -> {
                                if (firstPin == enteredPin) {
                                    tracker.track(InteractionRequest(Events.WALLET_CREATION_PIN.eventName))
                                    val pin = enteredPin
                                    // The hash is written before hasPin is set, and hasPinState is
                                    // then refreshed from the stored flag rather than from a
                                    // literal.
                                    val hashedPin = PinEncoding.encode(pin)
                                    val repository = pinStore.repository
                                    val storage = repository.storage
                                    storage.pinHash.set(hashedPin)
                                    storage.hasPin.set(true)
                                    repository.hasPinState.update(storage.hasPin.get())
                                    navigationEvents.sendEvent(PinEvent.Created)
                                } else {
                                    // On a mismatched confirmation the flow restarts at Create, so
                                    // both PINs must be entered again.
                                    loadWallets()
                                    changePinType(PinType.Create)
                                }
                            }
                            PinType.Auth -> {
                                if (checkPin(enteredPin)) {
                                    // updateAttempts is told the outcome of each Auth check;
                                    // ProtectAction checks do not count attempts.
                                    updateAttempts(true)
                                    navigationEvents.sendEvent(PinEvent.Verified)
                                } else {
                                    updateAttempts(false)
                                    loadWallets()
                                    changePinType(PinType.Auth)
                                }
                            }
                            PinType.ProtectAction -> {
                                if (checkPin(enteredPin)) {
                                    navigationEvents.sendEvent(PinEvent.Verified)
                                } else {
                                    loadWallets()
                                    changePinType(PinType.ProtectAction)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
            1 -> { val event = p1 as PinEvent
                when (event) {
                    PinEvent.Verified -> fragment.onCancel()
                    PinEvent.Created -> {
                        val vm = fragment.viewModel
                        val walletName = fragment.args.walletName
                        val background = fragment.args.background
                        val text = fragment.args.text
                        vm.textColor = ColorParser.parse(text)
                        // createWallet is launched in the view model's scope rather than run on
                        // the caller.
                        ViewModelScopes.of(vm).launch { vm.createWallet(walletName, background) }
                    }
                    else -> fragment.activity?.a()?.onBack()
                }
            }
            2 -> { val finished = p1 as Boolean
                // Only a true flag on a ProtectAction screen navigates back; false, or any other
                // type, does nothing.
                if (finished && fragment.args.type == PinType.ProtectAction) NavigationHelper.controllerFor(fragment).back()
            }
            else -> {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.toast_error,
                    Toast.LENGTH_SHORT,
                )
                    .show()
            }
        }
        // Every branch returns Unit, so callers get no result from the handler.
        return Unit
    }
}
