/*
 * Implements one FlowCollector whose emit picks a behaviour from the integer passed at
 * construction, and uses the receiver and context fields as that behaviour's inputs. Some cases
 * forward or filter values to a downstream collector. Others update view-model or holder state,
 * start coroutines in a supplied scope, or send events through a ProducerScope. Most cases emit or
 * send synchronously and only launch background work, so a save, load or refresh can still be
 * running after the emitted result has reached downstream.
 */
package com.walletconnect

import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatViewModel
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange as DialogsPartialStateChange
import com.telrivio.wallet.ui.main.chat.request.ChatRequestViewModel
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintIntent
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintPartialState
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintViewModel
import com.telrivio.wallet.ui.main.settings.wallet_personalization.PartialStateChange as PersonalizationPartialStateChange
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationIntent
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingIntent
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.settings.PartialStateChange as CoinsPartialStateChange
import com.walletconnect.android.internal.common.model.WCResponse
import com.walletconnect.auth.common.json_rpc.AuthRpc
import com.walletconnect.foundation.network.model.RelayDTO
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.Conversation
import org.dalvetec.android.library.codecs.ReactionAction

/**
 * Flow collector whose behaviour is selected by [caseId]; [receiver] and [context]
 * hold the objects the selected case works with.
 */
class SharedFlowCollector(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val context: Any?
) : FlowCollector<Any?> {

    /**
     * Each case casts receiver, context and usually value to fixed types, so a caseId paired with
     * objects of other types fails with ClassCastException on the first emit, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Starts a load only when the stored time and the new time are both set and fall in
            // different buckets. In every other case, including either time being unset, it
            // records the new time as seen. In the load branch seen is not updated here.
            0 -> {
                val newTime = value as TimeMillis
                with(receiver as ChatSource) {
                    if ((seen() as TimeMillis).isSet() && newTime.isSet() && (seen() as TimeMillis).bucket != newTime.bucket) {
                        (context as CoroutineScope).launch {
                            chatSourceLoadJob(this@with, newTime)
                        }
                    } else {
                        seen(newTime)
                    }
                }
            }
            // Add, wrapper and clear actions are handed straight to the holder. Every other action
            // edits the layer's stack and may start a show or hide.
            1 -> {
                val action = value as StoreAction
                with(receiver as StoreHolder) {
                    when (action) {
                        is ActionAdd -> {
                            addAction(action, context as CoroutineScope)
                        }
                        is ActionWrapper -> {
                            removeAction(action.added)
                        }
                        is ActionClear -> {
                            removeAction(action.added)
                        }
                        else -> {
                            val scope = context as CoroutineScope
                            // The last element of actions is treated as the visible head, so this
                            // list works as a stack: reset, push and queue append, and the
                            // remaining handled types remove their target.
                            with(layer) {
                                when (action) {
                                    is ActionReset -> {
                                        actions.add(action)
                                    }
                                    is ActionRemoveFirst -> {
                                        actions.remove(action.target)
                                    }
                                    is ActionPush -> {
                                        actions.add(action)
                                    }
                                    is ActionRemoveSecond -> {
                                        actions.remove(action.target)
                                    }
                                    is ActionQueue -> {
                                        actions.add(action)
                                    }
                                    is ActionDequeue -> {
                                        actions.remove(action.target)
                                    }
                                    is ActionDismiss -> {
                                        actions.remove(action.target)
                                    }
                                    else -> {
                                        // Unhandled action types leave here, so the head
                                        // comparison and current below are not touched for them.
                                        return
                                    }
                                }

                                // lastOrNull gives null once the stack is empty, which takes the
                                // hide branch instead of show.
                                val head = actions.lastOrNull()
                                if (current != head) {
                                    if (head != null) {
                                        // The level follows the incoming action, the spec follows the new head.
                                        val level = when (action) {
                                            is ActionReset -> (levels.value as ActionLevels).resetLevel
                                            is ActionPush -> (levels.value as ActionLevels).pushLevel
                                            is ActionQueue -> (levels.value as ActionLevels).queueLevel
                                            else -> 0f
                                        }
                                        val spec = when (head) {
                                            is ActionReset -> ActionSpecs.defaultSpec
                                            is ActionPush -> TimedSpec(45, EasingCurves.base, 2)
                                            is ActionQueue -> TimedSpec(45, EasingCurves.base, 2)
                                            else -> ActionSpecs.defaultSpec
                                        }
                                        // show runs in its own coroutine and is not awaited, so
                                        // current is updated below before the animation finishes.
                                        scope.launch { show(level, spec) }
                                    } else {
                                        // The hide spec depends on the previous head (current)
                                        // because the new head is null. A queued action that was
                                        // just removed hides with the longer timed spec.
                                        val spec = when (current) {
                                            is ActionReset, is ActionPush -> ActionSpecs.defaultSpec
                                            is ActionQueue -> TimedSpec(150, EasingCurves.base, 2)
                                            else -> ActionSpecs.defaultSpec
                                        }
                                        scope.launch { hide(spec) }
                                    }
                                    // Updated only when the head actually changed, so a removal
                                    // that leaves the same head starts no new show or hide.
                                    current = head
                                }
                            }
                        }
                    }
                }
            }
            // Runs the suspend lambda held in the state holder with the scope and the value. The
            // secondary constructor builds this case.
            2 -> {
                ((receiver as ComposeStateHolder).value as suspend (CoroutineScope, Any?) -> Unit)
                    .invoke(context as CoroutineScope, value)
            }
            // Converts each FetchState variant into the matching ResultWrapper before passing it
            // on. Text and binary payloads keep their content, and both error variants copy only
            // code and message.
            12 -> {
                with(receiver as FlowCollector<Any?>) {
                    this.emit(
                        when (val fetch = value as FetchState) {
                            is FetchState.Loading -> ResultWrapper.Loading(fetch.source)
                            is FetchState.Success -> ResultWrapper.Success(
                                when (val payload = fetch.payload) {
                                    is BlasterPayload.Text -> PayloadWrapper.Text(payload.text)
                                    is BlasterPayload.Binary -> PayloadWrapper.Binary(payload.bytes)
                                }
                            )
                            is FetchState.ErrorA -> ResultWrapper.ErrorA(
                                fetch.reason.run {
                                    // Reads code and message from fetch.reason, because run makes
                                    // reason the receiver here.
                                    AdvancedErrorInfo(
                                        code, message
                                    )
                                }
                            )
                            is FetchState.ErrorB -> ResultWrapper.ErrorB(
                                fetch.reason.run {
                                    AdvancedErrorInfo(
                                        code, message
                                    )
                                }
                            )
                            is FetchState.Failure -> ResultWrapper.ErrorResult(fetch.error)
                        }
                    )
                }
            }
            // Even cases 14 to 20 are pure type filters and drop values of any other type. The odd
            // case before each also matches the context key.
            18 -> {
                with(receiver as FlowCollector<Any?>) {
                    if (value is EventC)
                        this.emit(value)
                }
            }
            // Unlike case 18, a non-EventC value throws here instead of being skipped, and an
            // EventC passes only when its key equals the EventHolder's key.
            17 -> {
                with(receiver as FlowCollector<Any?>) {
                    if ((value as EventC).key == (context as EventHolder).key) {
                        this.emit(value)
                    }
                }
            }
            16 -> {
                with(receiver as FlowCollector<Any?>) {
                    if (value is EventB)
                        this.emit(value)
                }
            }
            15 -> {
                with(receiver as FlowCollector<Any?>) {
                    if ((value as EventB).key == (context as EventHolder).key) {
                        this.emit(value)
                    }
                }
            }
            14 -> {
                with(receiver as FlowCollector<Any?>) {
                    if (value is EventA)
                        this.emit(value)
                }
            }
            13 -> {
                with(receiver as FlowCollector<Any?>) {
                    if ((value as EventA).key == (context as EventHolder).key) {
                        this.emit(value)
                    }
                }
            }
            20 -> {
                with(receiver as FlowCollector<Any?>) {
                    if (value is EventD)
                        this.emit(value)
                }
            }
            19 -> {
                with(receiver as FlowCollector<Any?>) {
                    if ((value as EventD).key == (context as EventHolder).key) {
                        this.emit(value)
                    }
                }
            }
            // Copies a relay subscription request field by field into the nested
            // SubscriptionRequest, SubscriptionParams and SubscriptionData shape, and emits it
            // once per incoming request.
            21 -> {
                with(receiver as FlowCollector<Any?>) {
                    this.emit((value as RelayDTO.Subscription.Request).run {
                        SubscriptionRequest(
                            a, b, c,
                            d.run {
                                SubscriptionParams(
                                    a.a,
                                    b.run { SubscriptionData(a.a, d, b, c) }
                                )
                            }
                        )
                    })
                }
            }
            10 -> {
                with(receiver as FlowCollector<Any?>) {
                    // A wallet that is null or has no selected coins compares as an empty set, so
                    // a non-empty selection is then always saved.
                    val coinSet = (value as CoinsSettingIntent.Finish).selectedCoins
                    with(context as CoinsSettingViewModel) {
                        (walletManager.wallet.value as WalletData?)?.selectedCoins?.toSet()
                            .orEmpty().let { selectedCoins ->
                                if (selectedCoins != coinSet) {
                                    // The save is launched only when the set differs. SaveSuccess
                                    // is emitted below in both branches and does not wait for the
                                    // save to finish.
                                    viewModelScope.launch { saveSelectedCoins(coinSet) }
                                }
                                emit(
                                    CoinsPartialStateChange.Saver.SaveSuccess(
                                        value.selectedCoins
                                    )
                                )
                            }
                    }
                }
            }
            9 -> {
                with(receiver as FlowCollector<Any?>) {
                    // The cast only checks the intent type. The navigation arguments come entirely
                    // from the view model's current state.
                    value as CreateInvoiceIntent
                    with(context as ReceiveViewModel) {
                        emit(
                            ReceivePartialState.CreateInvoice.NavigateInvoice(
                                state.value.coinKey,
                                state.value.backCoinKey,
                                state.value.fromWallet,
                                state.value.initByWallet
                            )
                        )
                    }
                }
            }
            8 -> {
                with(receiver as FlowCollector<Any?>) {
                    (value as WalletPersonalizationIntent.SaveChanges).run {
                        with(context as WalletPersonalizationViewModel) {
                            // save runs in viewModelScope and the success state is emitted
                            // straight away, so a failing save still reports SaveSuccess.
                            viewModelScope.launch { save(personalization) }
                            emit(PersonalizationPartialStateChange.Saver.SaveSuccess(personalization))
                        }
                    }
                }
            }
            7 -> {
                with(receiver as FlowCollector<Any?>) {
                    with(context as SecretPhraseHintViewModel) {
                        (value as SecretPhraseHintIntent.Initial).run {
                            (walletManager.findWallet(walletId)?.mnemonic.orEmpty())
                                .split(" ").let {
                                    // Splits on single spaces and joins the same pieces back, so
                                    // the string equals the mnemonic ("a b c" gives "a b c" and
                                    // [a, b, c]). A missing wallet gives an empty mnemonic.
                                    emit(SecretPhraseHintPartialState.Init(it.joinToString(separator = " "), it))
                                }
                        }
                    }
                }
            }
            6 -> {
                // The Conversation cast is only a type check. The refresh is launched in the chat
                // manager's scope without being awaited.
                value as Conversation
                with((receiver as ChatRequestViewModel).chatManager) {
                    scope.launch { refresh(false) }
                }
                (context as ProducerScope<Any?>).trySend(ConversationReceived)
            }
            5 -> {
                with(receiver as FlowCollector<Any?>) {
                    // A null client or null address asks the avatar repository for the empty
                    // address.
                    this.emit(DialogsPartialStateChange.Initial.AccountData((context as DialogsViewModel).avatarRepository.getAvatar((value as Client?)?.address.orEmpty())))
                }
            }
            4 -> {
                with(receiver as ChatViewModel) {
                    val messages = value as List<ChatMessage>
                    // Computed before the new list is sent, so it compares against the previous
                    // local list. For example, 10 local messages, 11 incoming and no pagination
                    // load gives true and triggers the dismiss below.
                    val newEmpty = state.value.messagesLocal.size != messages.size && !state.value.paginationLoading
                    (context as ProducerScope<Any?>).trySend(PartialChatStateChange.Initial.Messages(messages.toList()))
                    if (newEmpty) {
                        chatAction(ChatDismiss)
                    }
                }
            }
            3 -> {
                with(receiver as FlowCollector<Any?>) {
                    // Builds a map from each referenced message id to its reactions: the latest
                    // from another sender first, then the user's own latest.
                    emit((value as List<ChatMessage>).run {
                        mapNotNull { msg -> msg.reaction?.run { referenceId } }
                            .toSet()
                            .associateWith {
                                // Each findLast takes the newest reaction per side, so a user who
                                // added and then removed a reaction counts as having none. An id
                                // whose reactions are all removed still maps to an empty list.
                                listOf(
                                    findLast { msg -> msg.reaction?.referenceId == it && msg.senderAddress != (context as ChatViewState).userAddress }?.reaction,
                                    findLast { msg -> msg.reaction?.referenceId == it && msg.senderAddress == (context as ChatViewState).userAddress }?.reaction
                                ).filterNot { predicate -> predicate == null || predicate.action == ReactionAction.Removed }
                                    .map { reaction -> reaction!! }
                            }.toPersistentMap()
                    })
                }
            }
            11 -> {
                with(receiver as FlowCollector<Any?>) {
                    with(context as AuthRpc.AuthRequest) {
                        // Forwards the response only when its id equals the request's a, and drops
                        // all other responses.
                        if ((value as WCResponse).response.id == a) {
                            this@with.let { emitTo(this@SharedFlowCollector.receiver as FlowCollector<Any?>, value) }
                        }
                    }
                }
            }
            // Records the value, then suspends on the source, so the upstream cannot emit its next
            // value until await returns.
            22 -> {
                (receiver as StateRecorder<Any?>).record(value)
                (context as SuspendSource).await()
            }
            // Maps the value to a flow with the receiver function and collects it fully inside
            // this emit, so each inner flow finishes before the next outer value is handled.
            23 -> {
                ((receiver as (Any?) -> Any?).invoke(value) as Flow<Any?>)
                    .collect(ForwardingCollector(context as FlowCollector<Any?>, 22))
            }

            else -> {
                (receiver as FlowCollector<Any?>).emit((context as suspend (Any?) -> Any?).invoke(value))
            }
        }
    }

    /**
     * Called by case 11 with the receiver field as the collector.
     */
    private suspend fun emitTo(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }

    /**
     * Fixes caseId to 2. The holder becomes receiver and the scope becomes context, the reverse of
     * the parameter order.
     */
    constructor(scope: CoroutineScope, state: ComposeStateHolder) : this(2, state, scope)
}
