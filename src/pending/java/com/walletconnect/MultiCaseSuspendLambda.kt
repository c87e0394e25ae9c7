/*
 * Runs one of many bodies of a three-argument suspend lambda, chosen by caseId. The bodies cover
 * chat conversations and messages, link metadata, screen state reducers, send amounts and fees,
 * and account lists. A call enters through invoke, which sorts the case into a group and builds a
 * fresh instance for it. That instance has the same or a fallback case, takes the first two
 * arguments into input and extra, and runs invokeSuspend at once. Most bodies compute a value in
 * one step, while the flow bodies start an emission that may suspend and finish when resumed.
 */
package com.walletconnect

import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.database.entity.DialogSettingsEntity
import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import com.telrivio.wallet.data.repository.LinkMetadataRepository
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent.Input
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange.CurrentAudio
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange.ObtainEmoji
import com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccount
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent.CallDelete
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.request.ChatRequestsState
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState.Prices.Price
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState.AmountChange.Amount
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState.FeeChanges.Fee

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import org.dalvetec.android.library.Conversation

/**
 * Three-argument suspend lambda whose body is chosen by [caseId].
 * [input] and [extra] hold the first two arguments of the call.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(completion: Completion?, @JvmField val caseId: Int) : BaseSuspendLambda(3, completion), TriFunction {
    @JvmField
    var extra: Any? = null

    /**
     * Resume state of this instance: 0 until a body has run, and 1 once a flow body has started
     * its emission. One-step bodies accept only 0, and flow bodies accept only 0 or 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set only on the fresh instance that an invoke path builds. Each body casts it to the type it
     * expects, so an argument of another type makes the cast throw ClassCastException.
     */
    @JvmField
    var input: Any? = null

    /**
     * Builds and runs a fresh instance for the cases that take two lists, leaving this receiver's
     * fields untouched. Ids 0, 4, 14 and 21 keep their case and every other id becomes 21. For
     * example, calling this on an instance of case 7 would run the ENS merge body.
     */
    fun createLists(first: List<*>?, second: List<*>?, completion: Completion?): Any? {
        val id = when (caseId) {
            0 -> 0
            4 -> 4
            14 -> 14
            else -> 21
        }
        val lambda = MultiCaseSuspendLambda(completion, id)
        lambda.input = first
        lambda.extra = second
        return lambda.invokeSuspend(UnitResult.INSTANCE)
    }

    /**
     * Sorts caseId into groups: four list cases, seven flow cases, case 28, a general group that
     * keeps its id, and a fallback. The third argument is always taken as the completion. Each
     * group runs a new instance, so one receiver can serve any number of calls.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            0, 4, 14, 21 -> createLists(p1 as List<*>?, p2 as List<*>?, p3 as Completion?)
            // The flow cases go through the FlowCollector overload, which applies its own id
            // mapping.
            5, 7, 11, 12, 23, 24, 26 -> invoke(p1 as FlowCollector<*>?, p2, p3 as Completion?)
            1, 2, 3, 6, 8, 9, 10, 13, 15, 16, 17, 18, 19, 20, 22, 25, 27 -> {
                val lambda = MultiCaseSuspendLambda(p3 as Completion?, caseId)
                lambda.input = p1
                lambda.extra = p2
                lambda.invokeSuspend(UnitResult.INSTANCE)
            }
            28 -> {
                TypeChecks.castToNothing(p2)
                // Case 28 stores null in extra instead of the second argument, after passing that
                // argument to castToNothing.
                val lambda = MultiCaseSuspendLambda(p3 as Completion?, 28)
                lambda.input = p1
                lambda.extra = null
                lambda.invokeSuspend(UnitResult.INSTANCE)
            }
            else -> {
                // Any id not listed above, such as 29 or a negative id, runs case 29, the address
                // book reducer in the else branch of invokeSuspend.
                val lambda = MultiCaseSuspendLambda(p3 as Completion?, 29)
                lambda.input = p1
                lambda.extra = p2
                lambda.invokeSuspend(UnitResult.INSTANCE)
            }
        }
    }

    /**
     * Each body checks label first and then calls throwIfFailure on result, in that order. A
     * one-step body that runs a second time therefore throws IllegalStateException instead of
     * computing again. A flow body treats label 1 as the resume after its emission and returns
     * Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            0 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val conversations = input as List<*>
                val flaggedTopics = extra as List<*>
                // The output keeps the order and size of the conversation list, with one copy for
                // each input conversation.
                val updated = ArrayList<Any?>(CollectionSizes.expectedSize(conversations))
                for (item in conversations) {
                    val conversation = item as ChatConversation
                    // A conversation is flagged when its topic appears anywhere in the second
                    // list. For example, topics a, b, c with flagged list [b] give flags false,
                    // true, false.
                    val flagged = flaggedTopics.any { it == conversation.topic }
                    updated.add(ChatConversation.copyWithFlag(conversation, flagged))
                }
                updated
            }
            1 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val conversation = input as Conversation?
                val settings = (extra as List<*>).firstOrNull { candidate ->
                    val entity = candidate as DialogSettingsEntity
                    // A settings entity matches only when both its account address and its topic
                    // equal the conversation's. The first match in list order wins.
                    entity.accountAddress == conversation?.clientAddress && conversation!!.topic == entity.topic
                } as DialogSettingsEntity?
                if (conversation != null && settings != null) {
                    // Returns the peer address paired with the cleared timestamp, or null when the
                    // conversation is null or no entity matches. Case 3 reads a pair of this
                    // shape, taking the second element as the timestamp.
                    ValuePair(conversation.peerAddress, settings.clearedAtTimeStamp)
                } else {
                    null
                }
            }
            2 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // Returns the first conversation whose topic equals the given topic, or null. A
                // null topic only matches a conversation whose topic is also null.
                val topic = input as String?
                (extra as List<*>).firstOrNull { (it as Conversation).topic == topic }
            }
            3 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                var messages = input as List<*>?
                val cleared = extra as ValuePair<*, *>?
                if (cleared != null) {
                    // The comparison is strict. With clearedAt 1000, messages stamped 999, 1000
                    // and 1001 leave only 1001, so a message at exactly the clear time is dropped.
                    val clearedAt = (cleared.second as Number).toLong()
                    // Only messages newer than the time the chat was cleared
                    messages = (messages as Iterable<*>).filter { (it as ChatMessage).timestamp > clearedAt }
                }
                // With no cleared pair, the input list is returned as it is, including null.
                messages
            }
            4 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val messages = input as List<*>
                val links = extra as List<*>
                // The links are turned into a sequence, and the messages into an iterable view, so
                // both can feed the combined pipeline below.
                val linkSequence = IterableOps.toSequence(links)
                val extracted = IterableOps.toIterableView(messages)
                // Start fetching metadata for every link the sequence pipeline yields
                val urls = SequenceOps.compact(
                    SequenceOps.filterEach(
                        SequenceOps.compact(SequenceOps.mapEach(CombinedSequence(1, extracted, linkSequence), LinkLambdas.MAPPER)),
                        LinkLambdas.FILTER
                    )
                ).iterator()
                // Fetching happens once for each URL the iterator yields, as a side effect of
                // building this result.
                while (urls.hasNext()) {
                    LinkMetadataRepository.startFetchingMetadataAsync(urls.next() as String)
                }
                // The second list is returned unchanged, so a caller sees the same links it passed
                // in.
                links
            }
            5 -> {
                if (label != 0) {
                    // Resume branch: label 1 means the emission has ended, so any failure in
                    // result is rethrown and otherwise the body completes with Unit.
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    // The metadata flow is built from the link list in extra, which must hold
                    // strings.
                    val linksMetadata: Flow<Any?> = LinkMetadataRepository.getLinksMetadata(extra as List<String>)
                    // Label is set before the emission starts. The resume can arrive before the
                    // start call returns, and it must then find the finished branch instead of
                    // emitting again.
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(linksMetadata) }
                    // The emission starts with this object as its continuation. If it suspends,
                    // COROUTINE_SUSPENDED is passed up, and otherwise the body ends with Unit at
                    // once.
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            6 -> {
                // Reducer body: the partial state in extra is applied to the previous screen state
                // in input, and the state it returns is the result. Cases 8, 9, 22, 25, 27 and the
                // else branch follow the same shape with their own state types.
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                (extra as ScreenPartialState).reduce(input as ScreenState)
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    // The confirm-backup input from extra is handed to the flow body, and every
                    // value that flow emits is forwarded to the collector.
                    val source = flow(ConfirmBackupFlowBody(extra as Input, null))
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(source) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            8 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Same reducer shape as case 6, for the personalization screen.
                ResultChecks.throwIfFailure(result)
                (extra as PersonalizationPartialState).reduce(input as PersonalizationState)
            }
            9 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Same reducer shape as case 6, for the chat screen.
                ResultChecks.throwIfFailure(result)
                (extra as ChatPartialState).reduce(input as ChatState)
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    label = 1
                    // Unlike the other flow bodies, this one emits one TriggerEvent and no
                    // upstream flow.
                    val emission: suspend () -> Unit = { collector.emit(TriggerEvent.INSTANCE) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    // Takes no value from extra; the flow body alone decides what is emitted.
                    val source = flow(IntentFlowBody(null))
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(source) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    // Like case 11, this ignores extra and forwards whatever the action flow body
                    // emits.
                    val source = flow(ActionFlowBody(null))
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(source) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            13 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // The audio may be null, but a speed must always be present.
                CurrentAudio(input as TelrivioAudio?, extra as AudioSpeed)
            }
            14 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // Both lists are passed through toFrozenList before they go into ObtainEmoji.
                val first = Immutables.toFrozenList(input as List<*>)
                val second = Immutables.toFrozenList(extra as List<*>)
                ObtainEmoji(first, second)
            }
            15 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // Text that the parser rejects is treated as zero.
                val amountText = input as String
                val priceData = extra as CoinPriceData?
                var amount = DecimalParser.parseOrNull(amountText) ?: BigDecimal.ZERO
                // With no price data the price is ONE, so the fiat value equals the clamped
                // amount.
                val price = priceData?.price ?: BigDecimal.ONE
                // Negative amounts are clamped to zero, so "-3" gives an amount and a fiat value
                // of 0.
                if (amount < BigDecimal.ZERO) {
                    amount = BigDecimal.ZERO
                }
                // The amount is formatted with 8 and HALF_DOWN, and the fiat product is formatted
                // with the default scale and HALF_DOWN.
                val formattedAmount = DecimalFormatter.formatScaled(amount, 8, RoundingMode.HALF_DOWN)
                val formattedFiat = DecimalFormatter.formatDefault(amount.multiply(price), RoundingMode.HALF_DOWN)
                Amount(formattedAmount, formattedFiat)
            }
            16 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val fee = input as ValuePair<*, *>
                val priceData = extra as CoinPriceData?
                val price = priceData?.price ?: BigDecimal.ONE
                // The first element of the pair must be a BigDecimal, and the result is rounded
                // HALF_UP to two decimals. For example, a fee of 0.0021 at a price of 1850 gives
                // 3.885, which becomes "3.89". Without price data, the fee itself is rounded.
                val fiatFee = (fee.first as BigDecimal).multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString()
                // The whole fee pair is kept next to the fiat text.
                Fee(fee, fiatFee)
            }
            17 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // The amount comes from the TransactionAmount in the pair's second element, and
                // falls back to ZERO when the pair or that element is null.
                val coinKey = input as CoinKey?
                val amountPair = extra as ValuePair<*, *>?
                val amount = (amountPair?.second as TransactionAmount?)?.amount ?: BigDecimal.ZERO
                // Native ETH gets a lower and an upper amount, other coins the plain amount
                if (coinKey != null && CoinKeys.tokenAddress(coinKey) == null && ChainResolver.resolve(coinKey) == SupportedEnumChain.ETH) {
                    // Both bounds scale the same amount, so a zero amount gives zero for both.
                    val lower = amount.multiply(CoinAmountBounds.LOW_FACTOR)
                    val upper = amount.multiply(CoinAmountBounds.HIGH_FACTOR)
                    EthAmountRange(coinKey, lower, upper)
                } else if (coinKey != null) {
                    CoinAmount(coinKey, amount)
                } else {
                    // A null coin key gives null, whatever the amount.
                    null
                }
            }
            18 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val wallet = input as WalletData?
                val byWallet = extra as Map<*, *>
                // Looks up the wallet's id in the map, giving null when the wallet, its id or the
                // map entry is missing.
                wallet?.id?.let { byWallet[it] }
            }
            19 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // The price map and the coin key, which may be null, are passed as they are.
                Price(input as Map<*, *>, extra as CoinKey?)
            }
            20 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val accounts = input as List<*>
                val query = extra as String
                // An account is kept when its name or its formatted address contains the query,
                // and list order is preserved.
                accounts.filter { candidate ->
                    val account = candidate as ChooseAccount
                    StringUtils.containsText(account.name, query, false) || StringUtils.containsText(account.formattedAddress, query, false)
                }
            }
            21 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                val accounts = input as List<*>
                val ensAddresses = extra as List<*>
                val updated = ArrayList<Any?>(CollectionSizes.expectedSize(accounts))
                for (item in accounts) {
                    val account = item as ChooseAccount
                    // The first ENS entity whose address equals the account's address is used.
                    // Later duplicates are ignored.
                    val entity = ensAddresses.firstOrNull { (it as EnsAddressEntity).address == account.address } as EnsAddressEntity?
                    val ens = entity?.ens ?: ""
                    // Accounts with no matching entity get an empty ens string. false and 59 are
                    // passed through to copyWithEns as they are.
                    updated.add(ChooseAccount.copyWithEns(account, ens, false, 59))
                }
                updated
            }
            22 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Same reducer shape as case 6, for the dialogs list.
                ResultChecks.throwIfFailure(result)
                (extra as DialogsPartialState).reduce(input as DialogsState)
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    // The delete call from extra is handed to the flow body, and its emissions are
                    // forwarded.
                    val source = flow(CallDeleteFlowBody(extra as CallDelete, null))
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(source) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    // Ignores extra; only the dialogs flow body decides the emissions.
                    val source = flow(DialogsFlowBody(null))
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(source) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            25 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Same reducer shape as case 6, for chat requests.
                ResultChecks.throwIfFailure(result)
                (extra as ChatRequestsPartialState).reduce(input as ChatRequestsState)
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwIfFailure(result)
                    UnitResult.INSTANCE
                } else {
                    ResultChecks.throwIfFailure(result)
                    val collector = input as FlowCollector<Any?>
                    val lists = extra as ValuePair<*, *>
                    // extra must be a pair of two lists, which are unpacked into the flow body in
                    // order.
                    val source = flow(ListPairFlowBody(lists.first as List<*>, lists.second as List<*>, null))
                    label = 1
                    val emission: suspend () -> Unit = { collector.emitAll(source) }
                    if (emission.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
                }
            }
            27 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Same reducer shape as case 6, for the view state.
                ResultChecks.throwIfFailure(result)
                (extra as ViewPartialState).reduce(input as ViewState)
            }
            28 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultChecks.throwIfFailure(result)
                // The second argument can never hold a value, so this body always fails
                TypeChecks.castToNothing(extra)
                throw NullPointerException()
            }
            else -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Fallback reducer for case 29 and any id not matched above, for the address book.
                ResultChecks.throwIfFailure(result)
                (extra as AddressBookPartialState).reduce(input as AddressBookState)
            }
        }
    }

    /**
     * Builds and runs a fresh instance for a flow case. Ids 5, 7, 11, 12, 23 and 24 keep their
     * case and every other id becomes 26. Case 26 then needs value to be a pair of lists.
     */
    fun invoke(collector: FlowCollector<*>?, value: Any?, completion: Completion?): Any? {
        val id = when (caseId) {
            5 -> 5
            7 -> 7
            11 -> 11
            12 -> 12
            23 -> 23
            24 -> 24
            else -> 26
        }
        val lambda = MultiCaseSuspendLambda(completion, id)
        // The collector becomes input, so the flow bodies can cast it back to FlowCollector before
        // emitting.
        lambda.input = collector
        lambda.extra = value
        return lambda.invokeSuspend(UnitResult.INSTANCE)
    }
}
