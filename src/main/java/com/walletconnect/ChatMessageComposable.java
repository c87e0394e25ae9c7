/*
 * Restart lambda of arity two. It captures every argument of one SelectMessageContent call and
 * replays that call with a new Composer.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatMessageComposable extends LambdaBase implements Function2 {
    public final ImmutableList $leftValue;
    public final ImmutableList $rightValue;
    public final String $text;
    public final boolean $isMine;
    public final boolean $isRead;
    public final String $timeLabel;
    public final String $dateLabel;
    public final Function0 $leftIcon;
    public final String $contentDescription;
    public final float $scale;
    public final Function0 $rightIcon;
    public final ChatState.SelectMessageModel $selectedMessage;
    public final Function1 $onSelect;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ChatMessageComposable(ImmutableList leftValue, ImmutableList modifier, String text, boolean isMine, boolean z, String timeLabel, String dateLabel, Function0 function0, String contentDescription, float scale, Function0 function02, ChatState.SelectMessageModel selectMessageModel, Function1 function1, int changed, int changed1, int modifiers) {
        // The 2 passed to the base is the number of arguments invoke accepts.
        super(2);
        this.$leftValue = leftValue;
        this.$rightValue = modifier;
        this.$text = text;
        this.$isMine = isMine;
        this.$isRead = z;
        this.$timeLabel = timeLabel;
        this.$dateLabel = dateLabel;
        this.$leftIcon = function0;
        this.$contentDescription = contentDescription;
        this.$scale = scale;
        this.$rightIcon = function02;
        this.$selectedMessage = selectMessageModel;
        this.$onSelect = function1;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = modifiers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only to enforce its type; its value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments are passed in the order they were captured. $$changed gets bit 1 set before
        // updateChangedFlags, while $$changed1 and $$default go in as stored, so reordering fields
        // or arguments changes which value each parameter receives.
        ChatMessageMenuKt.SelectMessageContent(this.$leftValue, this.$rightValue, this.$text, this.$isMine, this.$isRead, this.$timeLabel, this.$dateLabel, this.$leftIcon, this.$contentDescription, this.$scale, this.$rightIcon, this.$selectedMessage, this.$onSelect, composer, ChangedFlagsUtils.updateChangedFlags(this.$$changed | 1), ChangedFlagsUtils.updateChangedFlags(this.$$changed1), this.$$default);
        // Always returns Unit, so callers get no value from the recomposition.
        return Unit.INSTANCE;
    }
}
