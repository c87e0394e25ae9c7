/*
 * Composable restart lambda that captures the arguments of ChatMessageMenuKt.FavoriteEmojisHeader.
 * When the composer invokes it, it calls that function again with the same arguments and returns
 * Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatSelectMessageContent extends LambdaBase implements Function2 {
    public final ImmutableList state;
    public final Function0 onSelect;
    public final Function1 onDismiss;
    public final boolean selectionEnabled;
    public final ChatState.SelectMessageModel model;
    public final boolean isSelected;
    public final int changedFlags;

    public ChatSelectMessageContent(ImmutableList listWrapper, Function0 function0, Function1 function1, boolean z, ChatState.SelectMessageModel selectMessageModel, boolean z2, int i) {
        super(2);
        this.state = listWrapper;
        this.onSelect = function0;
        this.onDismiss = function1;
        this.selectionEnabled = z;
        this.model = selectMessageModel;
        this.isSelected = z2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The new flags come from the captured changedFlags with bit 1 set, not from the second
        // argument. Each re-run therefore reuses the flags of the original call.
        ChatMessageMenuKt.FavoriteEmojisHeader(this.state, this.onSelect, this.onDismiss, this.selectionEnabled, this.model, this.isSelected, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
