/*
 * Adapts one upstream value stream to a downstream FlowCollector, with the constructor's index
 * choosing a single fixed rule that every emit call follows. Depending on the index, a value is
 * filtered by type and forwarded, cast and unwrapped into a chat or send-confirmation state
 * object, replaced by a constant object, or passed on only when non-null. Each accepted value
 * causes one suspending emit on the wrapped collector. Branches that use an is check drop
 * mismatches silently, while branches that use an as cast throw on a mismatch.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.PaginationLoading
import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
import com.telrivio.wallet.ui.main.chat.chat.ShowHideKeyboard
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The index is fixed at construction, so one instance applies the same branch to all values, and
 * no state is kept between emits.
 */
class SharedFlowCollector2(
    private val `$collector`: FlowCollector<Any?>,
    private val index: Int
) : FlowCollector<Any?> {
    /**
     * Suspends until the wrapped collector accepts the item, so downstream backpressure reaches
     * the upstream, and each call emits downstream at most once.
     */
    override suspend fun emit(value: Any?) {
        val cvalue = value
        when (index) {
            0 -> {
                // The is check with smart cast skips non-matching values, including null, unlike
                // the cast branches further down.
                if (cvalue is ChatMessageMarker) {
                    val marker: ChatMessageMarker = cvalue
                    `$collector`.emit(marker)
                }
            }
            1 -> {
                if (cvalue is ChatIntent.RenameUserLocally) {
                    `$collector`.emit(cvalue as ChatIntent.RenameUserLocally)
                }
            }
            2 -> {
                if (cvalue is ChatIntent.SendMessage) {
                    `$collector`.emit(cvalue as ChatIntent.SendMessage)
                }
            }
            3 -> {
                if (cvalue is ChatFlowSource) {
                    val source: ChatFlowSource = cvalue
                    `$collector`.emit(source)
                }
            }
            4 -> {
                // This cast is unchecked, so a non-Boolean or null value throws here instead of
                // being filtered. For example, true becomes PaginationLoading(isLoading = true).
                `$collector`.emit(PaginationLoading(isLoading = cvalue as Boolean))
            }
            5 -> {
                `$collector`.emit(ShowHideKeyboard(showKeyboard = (cvalue as ChatImageWrapper).value))
            }
            6 -> {
                `$collector`.emit(ChatImageStateChange(senderName = (cvalue as ChatTextWrapper).value))
            }
            7 -> {
                // The value is ignored, so every upstream item, even null, produces this same
                // object and acts only as a trigger.
                `$collector`.emit(OpenSearchAction)
            }
            8 -> {
                `$collector`.emit(PartialChatStateChange.SearchEmoji.SearchChange(text = cvalue as String))
            }
            9 -> {
                `$collector`.emit(ChatEmojiStateChange)
            }
            10 -> {
                // Because the cast is nullable, null yields a change whose replyMessage is null
                // through the safe call, while any other non-ReplyMessage value throws.
                `$collector`.emit(PartialChatStateChange.OnReplyMessage(replyMessage = (cvalue as ChatMessage.ReplyMessage?)?.originalMessage))
            }
            11 -> {
                `$collector`.emit(ChatIdStateChange(show = (cvalue as SendAmountSheetVisibility).show))
            }
            12 -> {
                `$collector`.emit(
                            ChatMessageStateChange(
                                message = (cvalue as ShowSendConfirmBottomSheetAction).show
                            )
                        )
            }
            13 -> {
                `$collector`.emit(ChatIdSearchStateChange(chatId = (cvalue as ChatKeyWrapper).value))
            }
            14 -> {
                `$collector`.emit(PartialChatStateChange.OnImageFromClipBoard(uri = (cvalue as ChatIntent.OnImageFromClipBoard).image))
            }
            15 -> {
                `$collector`.emit(ExpandEmojiAction(isEmojiExpanded = (cvalue as ChatNameWrapper).value))
            }
            16 -> {
                // Emits the bare text string rather than a wrapper object, so downstream receives
                // String values for this index.
                `$collector`.emit((cvalue as ChatIntent.ReactionsIntent.SetSearchText).text)
            }
            // Null-filtered pass-through: any non-null value is forwarded unchanged and without a
            // type check.
            17 -> if (cvalue != null) {
                `$collector`.emit(cvalue)
            }
            18 -> if (cvalue != null) {
                `$collector`.emit(cvalue)
            }
            19 -> {
                `$collector`.emit(ChatUnitFlagStateChange)
            }
            20 -> {
                `$collector`.emit(HideAction2)
            }
            21 -> {
                `$collector`.emit(HideChatAction)
            }
            22 -> {
                `$collector`.emit(
                            PartialChatStateChange.Rename.NewLocalName(
                                name = (cvalue as ChatIntent.RenameUserLocally).newName
                            )
                        )
            }
            23 -> if (cvalue != null) {
                `$collector`.emit(cvalue)
            }
            24 -> if (cvalue != null) {
                // Null is skipped before the cast, but a non-null value of another type throws.
                `$collector`.emit(cvalue as OversizeFileAction)
            }
            25 -> if (cvalue != null) {
                `$collector`.emit(cvalue as OversizeFileAction)
            }
            26 -> {
                if (cvalue is SendFinalIntent.ChatSendConfirmInitial) {
                    `$collector`.emit(cvalue as SendFinalIntent.ChatSendConfirmInitial)
                }
            }
            27 -> {
                if (cvalue is SendConfirmAction) {
                    val marker: SendConfirmAction = cvalue
                    `$collector`.emit(marker)
                }
            }
            // Drops every value, so nothing reaches the downstream collector for this index.
            28 -> {
            }
            else -> {
                // Reached for any index outside 0 to 28, including negative ones, and forwards
                // only SendConfirmEvent values.
                if (cvalue is SendConfirmEvent) {
                    val marker: SendConfirmEvent = cvalue
                    `$collector`.emit(marker)
                }
            }
        }
    }
}
