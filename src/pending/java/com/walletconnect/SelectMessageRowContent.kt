package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatState
import kotlin.jvm.internal.Intrinsics

/**
 * A LazyRow content lambda that adds one row item for each entry in items. Keys come from
 * ItemKeyLambda and KeyProvider, and each item is drawn by EmojiGridComposable with the select
 * model and the onSelect callback. It returns Unit.
 */
class SelectMessageRowContent(
    @JvmField val items: ListWrapper,
    @JvmField val model: ChatState.SelectMessageModel,
    @JvmField val onSelect: UnaryFunction
) : BaseLambda(1), UnaryFunction {

    override fun invoke(o: Any?): Any? {
        val lazyRow = o as ListScope
        Intrinsics.checkNotNullParameter(lazyRow, "\$this\$LazyRow")

        val keySelector = ComposeSlotLambda.emojiTextExtractor
        // The size is read once per invocation, so the row matches items as they are at that
        // moment.
        val count = items.size
        (lazyRow as ListScopeImpl).items(
            count,
            ItemKeyLambda(keySelector, items, 0),
            KeyProvider(items, 9),
            ComposableBlock(
                true,
                -1091073711,
                EmojiGridComposable(items, model, onSelect, 0)
            )
        )
        return UnitValue.INSTANCE
    }


}
