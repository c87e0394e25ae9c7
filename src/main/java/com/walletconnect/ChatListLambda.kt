/*
 * Combines five inputs into one result, chosen by kind: 0 joins conversations with their messages,
 * ENS names, dialog settings and avatars into a sorted conversation list; 2 turns coin keys,
 * details, balances and prices into token list data; any other kind checks whether a wallet's
 * native balance covers a fee and an entered amount. Arguments of invoke are untyped, so callers
 * must pass them in the order and types the chosen kind expects.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.database.entity.DialogSettingsEntity
import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.AvatarSource
import com.telrivio.wallet.managers.chat.common.PeerName
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.wallets.PartialStateChange
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import java.math.BigDecimal
import org.dalvetec.android.library.Conversation

internal class ChatListLambda(
    val kind: Int
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
    ): Any {
        // A mismatched argument fails its cast with ClassCastException; only the nullable casts
        // accept null.
        return when (kind) {
            0 -> buildConversations(
                first as List<Conversation>,
                second as List<ChatMessage>,
                third as List<EnsAddressEntity>,
                fourth as List<DialogSettingsEntity>,
                fifth as Map<String, Avatar>,
            )
            2 -> buildTokens(
                first as Set<CoinKey>,
                second as Set<CoinKey>?,
                third as Map<CoinKey, CoinDetails>,
                fourth as Map<CoinKey, CoinBalanceData>?,
                fifth as Map<CoinKey, CoinPriceData>,
            )
            else -> checkBalance(
                first as Map<Any?, Map<CoinKey?, CoinBalanceData>>,
                second as WalletData?,
                third as CoinKey?,
                fourth as FeeHolder,
                fifth as String,
            )
        }
    }

    private fun buildConversations(
        conversations: List<Conversation>,
        messages: List<ChatMessage>,
        ensStates: List<EnsAddressEntity>,
        chatSettings: List<DialogSettingsEntity>,
        avatars: Map<String, Avatar>,
    ): List<ChatConversation> {
        val result = ArrayList<ChatConversation>()
        for (conversation in conversations) {
            // Only the first message with the conversation's topic is used, so the order of
            // messages decides which one counts as the last.
            val message = messages.firstOrNull { it.topic == conversation.topic }
            val settings = chatSettings.firstOrNull {
                // Settings must match both the client account address and the topic, so the same
                // topic under another account does not apply.
                it.accountAddress == conversation.client.address && it.topic == conversation.topic
            }
            // E.g. clearedAt 500 with the last message at 400 drops the conversation and at 600
            // keeps it; with no message the time counts as 0, so any clear timestamp above 0 hides
            // it.
            val clearedAt = settings?.clearedAtTimeStamp
            val nickName = settings?.nickName ?: ""
            // Conversations cleared after their last message are left out
            val chatConversation = if (clearedAt == null || clearedAt <= (message?.timestamp ?: 0L)) {
                val ens = ensStates.firstOrNull { it.address == conversation.peerAddress }?.ens ?: ""
                val peerAddress = conversation.peerAddress
                val clientAddress = conversation.clientAddress
                val lastMessage = message?.text ?: ""
                val lastMessageTime = message?.timestamp
                val topic = conversation.topic
                val consentState = conversation.consentState()
                val isRead = message?.isRead ?: true
                val peerName = PeerName.create(ens, nickName, conversation.peerAddress)
                // Without a stored avatar the peer gets a blockies avatar for its address
                val avatar = avatars[conversation.peerAddress]
                    ?: Avatar(conversation.peerAddress, AvatarSource.BLOCKIES, ImageBytes(ByteArray(0)), "")
                ChatConversation(
                    peerAddress,
                    clientAddress,
                    ens,
                    lastMessage,
                    lastMessageTime,
                    topic,
                    consentState,
                    isRead,
                    peerName,
                    avatar,
                    false
                )
            } else {
                null
            }
            if (chatConversation != null) {
                result.add(chatConversation)
            }
        }
        return result.sortedWith(SortComparator(5))
    }

    private fun buildTokens(
        selectedKeys: Set<CoinKey>,
        coinKeys: Set<CoinKey>?,
        details: Map<CoinKey, CoinDetails>,
        balances: Map<CoinKey, CoinBalanceData>?,
        prices: Map<CoinKey, CoinPriceData>,
    ): PartialStateChange.Tokens.Data {
        // With no coin details the result is an empty set and list with the flag true, even when
        // selected keys were passed; otherwise the flag is false.
        if (details.isEmpty()) {
            return PartialStateChange.Tokens.Data(emptySet(), emptyList(), true)
        }
        // A null key set yields an empty token list; mapNotNull drops null results of
        // UICoinData.create.
        val tokens = coinKeys?.mapNotNull { key ->
            val coinDetails = details[key]
            val price = prices[key]
            // A missing balance map or key counts as a zero balance, while missing details or
            // price are passed on as null.
            val balance = balances?.get(key) ?: CoinBalanceData(BigDecimal.ZERO)
            UICoinData.create(key, coinDetails, price, balance, false)
        }
        return PartialStateChange.Tokens.Data(selectedKeys, tokens ?: emptyList(), false)
    }

    private fun checkBalance(
        balances: Map<Any?, Map<CoinKey?, CoinBalanceData>>,
        wallet: WalletData?,
        coinKey: CoinKey?,
        feeHolder: FeeHolder,
        amountText: String,
    ): ValidationResult {
        // Balance is read for the wallet id and the native coin of the chosen key, and is zero
        // when any level is missing.
        val balance = balances[wallet?.id]?.get(CoinKeys.nativeCoinKey(coinKey))?.amount ?: BigDecimal.ZERO
        val fee = feeHolder.value as BigDecimal?
        var enough = false
        // When the coin is its own fee coin, the balance has to cover both the fee and the amount
        if (coinKey?.key == CoinKeys.nativeCoinKey(coinKey)?.key) {
            // The fee must be non-null here or the !! throws; e.g. fee 0.01 and amount 1.5 need a
            // balance of at least 1.51.
            val total = fee!!.add(amountText.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            // The amount must be positive; empty or non-numeric text counts as zero.
            if (balance >= total && (amountText.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                enough = true
            }
        } else if (balance >= fee!! && (amountText.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
            enough = true
        }
        return ValidationResult(enough)
    }
}
