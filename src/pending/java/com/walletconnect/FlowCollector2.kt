/*
 * Wraps a downstream collector and handles each value in one of two ways: it checks the value's
 * type and emits a new object, or it passes through only values of one type. The mode is fixed
 * when the wrapper is built, so every emit takes the same branch. Branches that use a hard cast
 * throw ClassCastException on a value of the wrong type. Branches that use a safe cast drop such
 * values without a sound. Mapped values and passed-through values go to the same Any?-typed
 * downstream.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookPartialState
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import kotlinx.coroutines.flow.FlowCollector

// Depending on mode, maps each value to another one or lets only one type through to downstream.
class FlowCollector2<T>(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<T> {
    /**
     * Each branch suspends until downstream.emit returns, so the caller waits as long as the
     * downstream does.
     */
    override suspend fun emit(value: T) {
        when (mode) {
            // The cast only checks the type here, and a wrong type throws. The state that is
            // emitted is the same whatever fields the value holds.
            0 -> { val c = value as EventTypeA; downstream.emit(EventTypeAState) }
            1 -> { val e2 = value as EventTypeB; downstream.emit(EventTypeBState) }
            2 -> { val z = value as EventTypeC; downstream.emit(EventTypeCState) }
            3 -> { val f = value as OpenChooseAccountAction; downstream.emit(OpenChooseAccountState) }
            4 -> { val a = value as EventTypeE; downstream.emit(EventTypeEState) }
            // If EventChecks.check throws, EventTypeDState is never emitted.
            5 -> { EventChecks.check(value); downstream.emit(EventTypeDState) }
            6 -> { val y = value as EventTypeF; downstream.emit(EventTypeFState) }
            // A value of the wrong type, or a null, makes as? yield null, and the branch returns
            // without emitting. A matching value goes downstream unchanged.
            7 -> { value as? ChainRequestEvent ?: return; downstream.emit(value) }
            8 -> { value as? AddressBookIntent.RenameContact ?: return; downstream.emit(value) }
            9 -> { value as? FilterEventA ?: return; downstream.emit(value) }
            10 -> { value as? AddressBookIntent.DeleteContactAddress ?: return; downstream.emit(value) }
            11 -> { value as? AddressBookIntent.DeleteContact ?: return; downstream.emit(value) }
            12 -> { value as? FilterEventD ?: return; downstream.emit(value) }
            13 -> { value as? FilterEventC ?: return; downstream.emit(value) }
            14 -> { value as? ShowNameInput ?: return; downstream.emit(value) }
            15 -> { value as? ChainDetailsEvent ?: return; downstream.emit(value) }
            16 -> { value as? AddressBookIntent.ContactNameInput ?: return; downstream.emit(value) }
            17 -> { value as? AddressBookIntent.NewAddressInput ?: return; downstream.emit(value) }
            18 -> { value as? ChainIdEvent ?: return; downstream.emit(value) }
            19 -> { value as? ChainPairEvent ?: return; downstream.emit(value) }
            20 -> { value as? AddressBookIntent.ChosenAvatar ?: return; downstream.emit(value) }
            21 -> { value as? FilterEventB ?: return; downstream.emit(value) }
            22 -> {
                val he = value as ChainRequestEvent
                // Only the event's data field goes into the new action.
                downstream.emit(ShowChooseAssetAction(he.data))
            }
            23 -> {
                val je = value as ShowNameInput
                downstream.emit(ChainSelectPayload(je.data))
            }
            24 -> {
                val ge = value as ChainDetailsEvent
                downstream.emit(ChainDetailsPayload(ge.data))
            }
            25 -> {
                val inpt = value as AddressBookIntent.ContactNameInput
                downstream.emit(AddressBookPartialState.Input.EnterNameInput(inpt.inputValue))
            }
            26 -> {
                val fe = value as ChainIdEvent
                val chain = com.telrivio.wallet.managers.blockchain.SupportedEnumChain.entries.firstOrNull { it.blockchainId == fe.chainId }
                // The earliest declared chain whose blockchainId equals chainId wins. If chainId
                // is 5 and no entry has 5, UnsupportedChainState is emitted.
                downstream.emit(if (chain != null) AddressBookPartialState.ChooseAsset.OnAssetChosen(chain) else UnsupportedChainState)
            }
            27 -> {
                val ie = value as ChainPairEvent
                downstream.emit(ChainPairPayload(ie.chainId, ie.address))
            }
            28 -> {
                val ee = value as FilterEventD
                // Like modes 0 to 6, only the type is checked before a fixed state is emitted.
                downstream.emit(FilterEventDState)
            }
            else -> {
                // This branch covers every mode below 0 or above 28.
                value as? WalletConnectIntent.OpenDetails ?: return
                downstream.emit(value)
            }
        }
    }
}
