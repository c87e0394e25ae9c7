/*
 * Zero-argument callback behind a chat send action. It captures the message, a four-argument click
 * handler, two animated scale values, a visibility flag and a text state holder. invoke runs the
 * handler and returns Unit. The id passed last to the constructor selects a branch, but both
 * branches do the same work.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SendMessageLambda extends LambdaBase implements Function0 {
    public final int $r8$classId;
    public final ChatMessage $message;
    public final Function4 $onSendMessageClick;
    public final AnimatedFloat $sendButtonScale;
    public final AnimatedFloat $sendButtonXScale;
    public final boolean $sendButtonXVisible;
    public final StateHolder $text$delegate;

    public SendMessageLambda(ChatMessage chatMessage, Function4 cursorFunction, AnimatedFloat animatedFloat, AnimatedFloat animatedFloat2, boolean z, StateHolder stateHolder, int i) {
        super(0);
        this.$r8$classId = i;
        this.$message = chatMessage;
        this.$onSendMessageClick = cursorFunction;
        this.$sendButtonScale = animatedFloat;
        this.$sendButtonXScale = animatedFloat2;
        this.$sendButtonXVisible = z;
        this.$text$delegate = stateHolder;
    }

    /**
     * Skips the handler while the message's attachment is loading. Otherwise it passes the
     * send-button scale, the X-button scale, the X visibility flag and the text value, in that
     * order.
     */
    public final void invoke$lambda$1() {
        int i = this.$r8$classId;
        Function4 cursorFunction = this.$onSendMessageClick;
        // The text is read from the holder when the callback runs, so the handler sees its current
        // value. The two scales are likewise read from the captured AnimatedFloat objects at call
        // time.
        ValueSource textState = this.$text$delegate;
        boolean z = this.$sendButtonXVisible;
        AnimatedFloat animatedFloat = this.$sendButtonXScale;
        AnimatedFloat animatedFloat2 = this.$sendButtonScale;
        ChatMessage chatMessageItem = this.$message;
        switch (i) {
            case 0:
                if (!ChatMessageUiKt.isLoadingAttachment(chatMessageItem.getAttachment())) {
                    cursorFunction.invoke(animatedFloat2.value, animatedFloat.value, z, textState.getValue());
                    break;
                }
                break;
            default:
                if (!ChatMessageUiKt.isLoadingAttachment(chatMessageItem.getAttachment())) {
                    cursorFunction.invoke(animatedFloat2.value, animatedFloat.value, z, textState.getValue());
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.$r8$classId) {
            case 0:
                invoke$lambda$1();
                result = Unit.INSTANCE;
                break;
            default:
                invoke$lambda$1();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
