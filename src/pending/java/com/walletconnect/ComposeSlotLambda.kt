package com.walletconnect

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.wallets.common.UICoinData

/**
 * One two-argument function object whose behaviour is picked by kind; each shared companion
 * instance fixes one kind, and the casts in each branch throw ClassCastException on wrong argument
 * types.
 */
class ComposeSlotLambda(val kind: Int) :
    LambdaBase(2),
    Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField val paneTitleMerger = ComposeSlotLambda(0)
        @JvmField val firstValueSelector = ComposeSlotLambda(1)
        @JvmField val paneTitleMergerAlt = ComposeSlotLambda(2)
        @JvmField val listConcatenator = ComposeSlotLambda(3)
        @JvmField val floatFirstMerger = ComposeSlotLambda(4)
        @JvmField val booleanFirstMerger = ComposeSlotLambda(5)
        @JvmField val roleMerger = ComposeSlotLambda(6)
        @JvmField val nullableFirstMerger = ComposeSlotLambda(7)
        @JvmField val viewResetBlockSetter = ComposeSlotLambda(9)
        @JvmField val viewUpdateBlockSetter = ComposeSlotLambda(10)
        @JvmField val viewReleaseBlockSetter = ComposeSlotLambda(11)
        @JvmField val viewUpdateBlockSetterAlt = ComposeSlotLambda(12)
        @JvmField val viewReleaseBlockSetterAlt = ComposeSlotLambda(13)
        @JvmField val modifierSetter = ComposeSlotLambda(14)
        @JvmField val densitySetter = ComposeSlotLambda(15)
        @JvmField val lifecycleOwnerSetter = ComposeSlotLambda(16)
        @JvmField val savedStateOwnerSetter = ComposeSlotLambda(17)
        @JvmField val layoutDirectionSetter = ComposeSlotLambda(18)
        @JvmField val composeContentRunner = ComposeSlotLambda(19)
        @JvmField val composeContentRunnerAlt = ComposeSlotLambda(20)
        @JvmField val walletListFilter = ComposeSlotLambda(21)
        @JvmField val walletItemPicker = ComposeSlotLambda(22)
        @JvmField val composeContentRunnerThird = ComposeSlotLambda(23)
        @JvmField val emojiTextExtractor = ComposeSlotLambda(25)
        @JvmField val emojiTextExtractorAlt = ComposeSlotLambda(26)
        @JvmField val coinDetailsPicker = ComposeSlotLambda(27)
        @JvmField val coinDataPicker = ComposeSlotLambda(28)
        @JvmField val chatMessageTextPicker = ComposeSlotLambda(29)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Merging this property is never allowed, so this kind always throws.
            0 -> {
                p1 as String?
                p2 as String?
                throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
            }
            // Keeps the first value even when it is null; the second must be non-null or the cast
            // throws.
            1 -> {
                p1 as RoleValue?
                p2 as RoleValue
                return p1
            }
            2 -> {
                p1 as String?
                p2 as String?
                return p1
            }
            // A null first list returns the second unchanged. Otherwise the first is copied and
            // the second appended, e.g. [a] and [b, c] give [a, b, c]; a null second list then
            // throws.
            3 -> {
                val a = p1 as List<Any?>?
                val b = p2 as List<Any?>?
                return if (a == null) {
                    b
                } else {
                    CollectionJoiner.toArrayList(a).apply { addAll(b!!) }
                }
            }
            4 -> {
                p1 as Float?
                p2 as Number
                return p1
            }
            5 -> {
                p1 as Boolean?
                p2 as Boolean
                return p1
            }
            // Each field comes from the first value if it is non-null, else from the second; if
            // both are null the second's !! throws.
            6 -> {
                val role = p1 as LabeledAction?
                val child = p2 as LabeledAction?
                return LabeledAction(
                    label = role?.label ?: child!!.label,
                    action = role?.action ?: child!!.action
                )
            }
            7 -> {
                return p1 ?: p2
            }
            8 -> {
                p1 as StateSaverScope?
                p2 as AmountValue
                // The result has two entries: content resolved with the default style and the
                // packed range with the quote style.
                val a = TextStyleHolder.resolveOrFalse(p2.content, TextStyleHolder.defaultStyle, p1)
                val b = TextStyleHolder.resolveOrFalse(
                    PackedRange(p2.packedValue),
                    TextStyleHolder.quoteStyle,
                    p1
                )
                return ListUtils.listOfValues(a, b)
            }
            // Kinds 9 to 13 share this body; setViewBlock picks the slot by kind.
            9 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            10 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            11 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            12 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            13 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            14 -> {
                p1 as LayoutNode
                p2 as UiModifier
                p1.view.setModifier(p2)
                return Unit
            }
            15 -> {
                p1 as LayoutNode
                p2 as DisplayDensity
                p1.view.setDensity(p2)
                return Unit
            }
            16 -> {
                p1 as LayoutNode
                p2 as LifecycleHost
                p1.view.setLifecycleOwner(p2)
                return Unit
            }
            17 -> {
                p1 as LayoutNode
                p2 as StateRegistryOwner
                p1.view.setSavedStateRegistryOwner(p2)
                return Unit
            }
            18 -> {
                p1 as LayoutNode
                p2 as LayoutDirection
                p1.view.setLayoutDirection(
                    when (p2) {
                        // Maps the Compose direction to the View constant; the when is exhaustive
                        // over both enum values.
                        LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                        LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                    }
                )
                return Unit
            }
            19 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            20 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            21 -> {
                val a = p1 as List<WalletData>?
                val b = p2 as Int?
                // Keeps the wallet at the given index and its direct neighbours.
                val filtered = if (a != null) {
                    ArrayList<WalletData>().also { list ->
                        var i = 0
                        for (wallet in a) {
                            val index = i++
                            if (index < 0) ListUtils.throwIndexOverflow()
                            if ((b != null && index == b) || (b != null && index == b + 1) || (b != null && index == b - 1)) {
                                list.add(wallet)
                            }
                        }
                    }
                } else {
                    null
                }
                return filtered ?: emptyList<WalletData>()
            }
            22 -> {
                val a = p1 as List<WalletData>?
                val b = p2 as Int?
                return (if (a != null) CollectionJoiner.getOrNullAt(b ?: 0, a) else null) ?: (if (a != null) CollectionJoiner.getOrNullAt(a.size - 1, a) else null)
            }
            23 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            24 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            25 -> {
                // The first argument is ignored; the result depends only on the second.
                p1 as Number
                p2 as UIEmoji
                return emojiText(p2)
            }
            26 -> {
                p1 as Number
                p2 as UIEmoji
                return emojiText(p2)
            }
            27 -> {
                p1 as Number
                p2 as CoinDetails
                return p2
            }
            28 -> {
                p1 as Number
                p2 as UICoinData
                return p2
            }
            else -> {
                // Handles kind 29 and every kind not listed above.
                p1 as Number
                p2 as ChatMessage
                return p2.id
            }
        }
    }

    /**
     * Both branches return the same text.
     */
    fun emojiText(item: UIEmoji): String {
        when (kind) {
            25 -> return item.unicode
            else -> return item.unicode
        }
    }

    /**
     * Kind 9 sets the reset block, 10 and 12 the update block, 11, 13 and any other kind the
     * release block.
     */
    fun setViewBlock(node: LayoutNode, block: Function1<Any?, Any?>) {
        when (kind) {
            9 -> node.view.setResetBlock(block)
            10 -> node.view.setUpdateBlock(block)
            11 -> node.view.setReleaseBlock(block)
            12 -> node.view.setUpdateBlock(block)
            else -> node.view.setReleaseBlock(block)
        }
    }

    fun content(composer: SlotComposer, changed: Int) {
        when (kind) {
            19 -> {
                // Nothing to draw; only skips the group when it may be skipped.
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        // Returning here keeps the placeholder from being emitted inside a skipped
                        // group.
                        return
                    }
                }
                RoundedPlaceholder(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                RoundedPlaceholder(composer, 0)
            }
        }
    }
}
