/*
 * Emits one chat message as up to five nested layout nodes: an outer box, the coloured bubble box,
 * a column, and, when reactions exist, a reactions box holding a row. Whether the author is the
 * current user picks alignment and colour. The content type picks the bubble colour, the re8
 * value, the column width rule and the body composable. Every node repeats one fixed build
 * sequence, and each a0 group is paired with a t(false) or a closing call, so a new branch or
 * layout needs its matching close.
 */
package com.walletconnect

import androidx.compose.foundation.layout.IntrinsicSize
import com.telrivio.wallet.data.rich_link.OpenGraphMetaData
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import kotlin.jvm.internal.Lambda

// Composable content of a single chat message bubble: outer box, padded bubble box,
// a column with the reply preview and the attachment content, and the reactions row.
class ChatMessageItem(
    val messageList: yr7,
    val message: ChatMessage,
    val currentUserId: String,
    val showDivider: x15,
    val style: AnimatedFloat,
    val displayTime: AnimatedFloat,
    val isHighlighted: Boolean,
    val expandedState: ss7,
    val onClick: Float,
    val onLongPress: ChatState.SelectMessageModel?,
    val onRetry: Boolean,
    val modifier: gn7,
    val onDismiss: Float,
    val messageContent: e2a,
    val onMediaClick: ChatMessageContent?,
    val onUserClick: String,
    val onMessageClick: String,
    val onDelete: (Any) -> Unit,
    val onEdit: (Any) -> Unit,
    val onReact: (Any) -> Unit,
    val onSelect: v15,
    val onComposeAction: () -> Unit,
    val onLinkClick: (Any) -> Unit,
    val expanded: (Any, Any) -> Unit,
    val onDismissTint: () -> Unit,
    val onRetryClick: (Any) -> Unit,
    val onLongPressClick: (Any) -> Unit,
    val onMediaClickHandler: (Any) -> Unit,
    val onUserClickHandler: (String) -> Unit,
    val onReplyClick: (String) -> Unit,
    val failedMessages: ss7
) : Lambda<Unit>(2), (pe2, Int) -> Unit {

    override fun invoke(composer: pe2, changed: Int) {
        // When the masked change flags equal 2 and G() returns true, only U() is called and
        // nothing is emitted; in every other case the whole message is rebuilt.
        if ((changed and 0xb) == 2 && (composer as ue2).G()) {
            (composer as ue2).U()
        } else {
            val modifierBase = dn7.b
            // The outer modifier chains d.g, then a.i with messageList and a MessageClickLambda in
            // mode 0, then layout.a.k with MessagePositionLambda; the text body further down gets
            // the same lambda class in mode 1.
            val clickableModifier = androidx.compose.ui.layout.a.k(
                androidx.compose.foundation.a.i(
                    androidx.compose.foundation.layout.d.g(modifierBase),
                    messageList,
                    null,
                    false,
                    null,
                    MessageClickLambda(message, showDivider, style, displayTime, isHighlighted, expandedState, 0),
                    28
                ),
                MessagePositionLambda(style, onClick, displayTime, 1)
            )
            // Only the message whose id equals the selected model's message id, and only while
            // onRetry is true, gets the draw.a.a wrapper with 0f; with a null model the test
            // passes only if message.id is also null.
            val modifier2 = if (onLongPress?.message?.id == message.id && onRetry) {
                androidx.compose.ui.draw.a.a(clickableModifier, 0.0f)
            } else clickableModifier

            val isMine = message.author == currentUserId
            // An author equal to currentUserId marks the message as the user's own, and this flag
            // also picks the column alignment, the bubble colour and the reactions layout below.
            val contentAlignment = if (isMine) gy0.X else gy0.M

            val composerImpl = composer as ue2
            // This is the first of up to five nodes built by the same steps: read the policy, the
            // key P, the locals and the content; call d0; build from nodeFactory when O is true,
            // else call q0(); apply the policy and locals; reapply the key hash only when O is
            // true or P() no longer equals the key read earlier.
            val boxPolicy = g01.j(composerImpl, 733328855, contentAlignment, false, composerImpl, -1323940314)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeFactory = ke2.b
            val boxContent = androidx.compose.ui.layout.a.j(modifier2)
            // Checked once and reused by every later node, so gue.r() runs before each node
            // whenever the applier is not an s40.
            val hasApplier = composerImpl.a is s40
            if (!hasApplier) {
                gue.r()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            // The three setters fetched here are shared with the bubble, column, reactions box and
            // row, which repeat the same steps in the same order.
            val setMeasurePolicy = ke2.f
            i1f.v(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = ke2.e
            i1f.v(composerImpl, boxLocals, setLocals)
            val setKeyHash = ke2.i
            if (composerImpl.O || composerImpl.P() != boxKey) {
                x04.A(boxKey, composerImpl, boxKey, setKeyHash)
            }
            s37.z(0, boxContent, g7b(composerImpl), composerImpl, 2058660585)

            // Built from the modifier field through d.t with onDismiss and draw.a.b with
            // messageContent, independent of the outer chain.
            val bubbleModifier = androidx.compose.ui.draw.a.b(
                androidx.compose.foundation.layout.d.t(modifier, 0.0f, onDismiss, 1),
                messageContent
            )
            val content = onMediaClick
            val isSendCoin = content is SendCoinAttachment

            // Colour depends on onMediaClick: send-coin without a reply uses sendCoinBackground;
            // send-coin with a reply and every non-audio type use amber for own messages and blue
            // for others; audio always uses teal. Example: someone else's send-coin reply gives
            // blue.
            val backgroundBrush: Long = when (content) {
                is SendCoinAttachment -> {
                    if (message.reply == null) {
                        ColorHelpers.sendCoinBackground
                    } else {
                        if (isMine) ThemeColors.amber else ThemeColors.blue
                    }
                }
                is AudioContent -> ThemeColors.teal
                else -> {
                    if (isMine) ThemeColors.amber else ThemeColors.blue
                }
            }
            val backgroundModifier = androidx.compose.foundation.a.e(bubbleModifier, backgroundBrush)

            // This switch reads message.attachment, while the colour and body read onMediaClick;
            // any attachment type not listed throws NoWhenBranchMatchedException, so a new type
            // needs a branch here.
            val cornerRadius = when (message.attachment) {
                is SendCoinAttachment, is AudioContent -> {
                    // Example: audio or send-coin with a reply gives re8(10, 10, 10, 10), and
                    // without one gives re8(10, 6, 10, 6).
                    val bottomLeft = if (message.reply != null) 10f else 6f
                    re8(10.0f, bottomLeft, 10.0f, bottomLeft)
                }
                is DocumentContent -> {
                    // Documents use 10 with a reply and 12 without for the second value, while the
                    // last value stays 7.
                    val bottomLeft = when {
                        message.reply != null -> 10f
                        else -> 12f
                    }
                    re8(10.0f, bottomLeft, 10.0f, 7.0f)
                }
                is FileContent -> re8(12.0f, 8.0f, 12.0f, 8.0f)
                null -> {
                    val data: OpenGraphMetaData? = message.metadata
                    // Plain messages get 10 only when metadata is present and isNotEmpty() holds,
                    // else 6.
                    val bottomLeft = if (data != null && data.isNotEmpty()) 10f else 6f
                    re8(
                        10.0f,
                        bottomLeft,
                        10.0f,
                        bottomLeft
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val paddedModifier = androidx.compose.foundation.layout.c.m(backgroundModifier, cornerRadius)

            // The bubble box aligns its child with gy0.Q regardless of author.
            val bubblePolicy = g01.j(composerImpl, 733328855, gy0.Q, false, composerImpl, -1323940314)
            val bubbleKey = composerImpl.P
            val bubbleLocals = composerImpl.p()
            val bubbleContent = androidx.compose.ui.layout.a.j(paddedModifier)
            if (!hasApplier) {
                gue.r()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            i1f.v(composerImpl, bubblePolicy, setMeasurePolicy)
            i1f.v(composerImpl, bubbleLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != bubbleKey) {
                x04.A(bubbleKey, composerImpl, bubbleKey, setKeyHash)
            }
            s37.z(0, bubbleContent, g7b(composerImpl), composerImpl, 2058660585)

            val isDocument = content is DocumentContent
            // Documents and send-coin use IntrinsicSize.Min, audio and file pass the base modifier
            // unchanged, and everything else, plain text included, uses IntrinsicSize.Max.
            val columnModifier = if (isDocument || isSendCoin) {
                androidx.compose.foundation.layout.c.u(modifierBase, IntrinsicSize.Min)
            } else if (content is AudioContent || content is FileContent) {
                modifierBase
            } else {
                androidx.compose.foundation.layout.c.u(modifierBase, IntrinsicSize.Max)
            }
            val horizontalAlignment = if (isMine) gy0.K0 else gy0.I0
            // Unlike the two boxes, the column opens its groups with explicit a0 calls around
            // v92.a and invokes its content directly rather than through s37.z.
            composerImpl.a0(-483455358)
            val columnPolicy = v92.a(k50.c, horizontalAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.p()
            val columnContent = androidx.compose.ui.layout.a.j(columnModifier)
            if (!hasApplier) {
                gue.r()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.q0()
            }
            i1f.v(composerImpl, columnPolicy, setMeasurePolicy)
            i1f.v(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnKey) {
                x04.A(columnKey, composerImpl, columnKey, setKeyHash)
            }
            columnContent.invoke(g7b(composerImpl), composerImpl, 0)
            composerImpl.a0(2058660585)

            // ReplyPreview runs for every content type and receives message.reply even when it is
            // null.
            ReplyPreview(message.reply, message, currentUserId, onUserClick, onMessageClick, onDelete, composerImpl, 72, 0)

            if (isSendCoin) {
                // Each body branch opens its own a0 group and closes it with t(false); keep each
                // such pair together when editing a branch.
                composerImpl.a0(-1046988788)
                SendCoinMessage(
                    message,
                    content as SendCoinAttachment,
                    currentUserId,
                    onEdit,
                    onReact,
                    isHighlighted,
                    messageContent,
                    onSelect,
                    composerImpl,
                    8,
                    0
                )
                composerImpl.t(false)
            } else if (isDocument) {
                composerImpl.a0(-1046969987)
                DocumentAttachment(
                    message,
                    content as DocumentContent,
                    currentUserId,
                    onComposeAction,
                    onLinkClick,
                    composerImpl,
                    8,
                    0
                )
                composerImpl.t(false)
            } else if (content !is AudioContent) {
                val isFile = content is FileContent
                // oue.Z is the value that the slot read from P() is compared with to decide
                // whether a callback must be built.
                val empty = oue.Z
                if (isFile) {
                    composerImpl.a0(-1046939791)
                    val fileContent = content as FileContent
                    composerImpl.a0(-1046929680)
                    val handler = onUserClickHandler
                    val handlerChanged = composerImpl.h(handler)
                    var remembered = composerImpl.P()
                    // A new FileClickCallback is stored with n0 when the slot holds oue.Z or
                    // h(handler) returns true, so a different onUserClickHandler replaces the
                    // stored callback; otherwise the stored one is reused.
                    if (handlerChanged || remembered === empty) {
                        remembered = FileClickCallback(handler, failedMessages)
                        composerImpl.n0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val callback = remembered as (Any) -> Unit
                    composerImpl.t(false)
                    FileAttachment(
                        message,
                        fileContent,
                        currentUserId,
                        onRetryClick,
                        onLongPressClick,
                        onMediaClickHandler,
                        callback,
                        composerImpl,
                        8,
                        0
                    )
                } else if (content == null) {
                    composerImpl.a0(1905146264)
                    val state = expandedState
                    val isExpanded = state.value as Boolean
                    composerImpl.a0(-1046919113)
                    var remembered = composerImpl.P()
                    // Here the StateLambda is built only when the slot holds oue.Z, with no check
                    // against expandedState, so the first one stored stays in use.
                    if (remembered === empty) {
                        remembered = StateLambda(state, 5)
                        composerImpl.n0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val toggle = remembered as (Any) -> Unit
                    composerImpl.t(false)
                    TextMessageContent(
                        message,
                        onReplyClick,
                        currentUserId,
                        isExpanded,
                        toggle,
                        MessageClickLambda(message, showDivider, style, displayTime, isHighlighted, state, 1),
                        composerImpl,
                        24584,
                        0
                    )
                } else {
                    // Any other non-audio content opens a group and draws no body; the shared
                    // t(false) after the branch closes it, as it does for the file and text
                    // groups.
                    composerImpl.a0(1905653393)
                }
                composerImpl.t(false)
            } else {
                composerImpl.a0(-1046958247)
                // style.value and displayTime.value are read here and passed on as plain values.
                AudioAttachment(
                    message,
                    currentUserId,
                    expanded,
                    onSelect,
                    style.value,
                    displayTime.value,
                    isHighlighted,
                    onDismissTint,
                    composerImpl,
                    8,
                    0
                )
                composerImpl.t(false)
            }

            composerImpl.a0(-1046903160)
            // Reactions show only for non-audio attachments with a non-null, non-empty list, and
            // only then are the 4f item before the box and the 8f item after ReactionsRow added.
            if (message.attachment !is AudioContent) {
                if (!message.reactions.isNullOrEmpty()) {
                    androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(modifierBase, 4f), composerImpl)
                    val reactionsModifier = androidx.compose.foundation.layout.d.u(androidx.compose.foundation.layout.d.g(modifierBase))
                    composerImpl.a0(733328855)
                    // The reactions box aligns with gy0.B through qv0.c and opens its groups with
                    // explicit a0 calls, then follows the same node steps as the boxes above.
                    val reactionsPolicy = qv0.c(gy0.B, false, composerImpl)
                    composerImpl.a0(-1323940314)
                    val reactionsKey = composerImpl.P
                    val reactionsLocals = composerImpl.p()
                    val reactionsContent = androidx.compose.ui.layout.a.j(reactionsModifier)
                    if (!hasApplier) {
                        gue.r()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    i1f.v(composerImpl, reactionsPolicy, setMeasurePolicy)
                    i1f.v(composerImpl, reactionsLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != reactionsKey) {
                        x04.A(reactionsKey, composerImpl, reactionsKey, setKeyHash)
                    }
                    reactionsContent.invoke(g7b(composerImpl), composerImpl, 0)
                    composerImpl.a0(2058660585)

                    val rowModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.u(modifierBase))
                    val verticalAlignment = gy0.G0
                    val arrangement = k50.g
                    composerImpl.a0(693286680)
                    val rowPolicy = n2a.a(arrangement, verticalAlignment, composerImpl)
                    composerImpl.a0(-1323940314)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                    if (!hasApplier) {
                        gue.r()
                    }
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    i1f.v(composerImpl, rowPolicy, setMeasurePolicy)
                    i1f.v(composerImpl, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != rowKey) {
                        x04.A(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    s37.z(0, rowContent, g7b(composerImpl), composerImpl, 2058660585)
                    val rowScope = p2a.a

                    // Own send-coin messages without a reply push the reactions to the end
                    composerImpl.a0(521719078)
                    if (isMine && message.reply == null && message.attachment is SendCoinAttachment) {
                        androidx.compose.foundation.layout.c.c(s37.H(rowScope, modifierBase, 1.0f), composerImpl)
                    }
                    composerImpl.t(false)

                    ReactionsRow(message.reactions ?: emptyList<Any>(), onDismissTint, composerImpl, 8)
                    androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(modifierBase, 8f), composerImpl)
                    composerImpl.a0(521736918)
                    // This test is the complement of the push test above, minus isMine: time and
                    // status appear for replies and for non-send-coin messages. Example: someone
                    // else's send-coin without a reply gets neither the push nor the time row.
                    if (message.reply != null || message.attachment !is SendCoinAttachment) {
                        MessageTimeAndStatus(message, currentUserId, true, ss9.s, composerImpl, 3464, 0)
                    }
                    s37.D(composerImpl, false, false, true, false)
                    s37.D(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                }
            }
            // These three calls run on every path after the reactions block and match the outer
            // box, bubble and column opened above, so adding or removing a layout means changing
            // this count.
            s37.D(composerImpl, false, false, true, false)
            s37.D(composerImpl, false, false, true, false)
            s37.D(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
