/*
 * A no-argument chat action that hands one ChatMessage-derived value to a callback, chosen by
 * variant. Variant 0 passes the message, 1 passes its link-preview URL if there is one, 2 passes a
 * SetReplyMessage and any other value passes a RemoveReaction for the message's id. invoke runs
 * the action and always returns Unit.
 */
package com.walletconnect;

import com.telrivio.wallet.data.rich_link.OpenGraphMetaData;
import com.telrivio.wallet.ui.main.chat.ChatMessage;
import com.telrivio.wallet.ui.main.chat.chat.RemoveReaction;
import com.telrivio.wallet.ui.main.chat.chat.SetReplyMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatMessageAction extends LambdaBase implements Function0 {
    public final int variant;
    public final ChatMessage chatMessage;

    public final void invoke_2() {
        int variant = this.variant;
        ChatMessage message = this.chatMessage;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                callback.invoke(message);
                return;
            case 1:
                // The callback is not called at all when the message has no metadata or the
                // metadata has no URL.
                OpenGraphMetaData metadata = message.getMetadata();
                if (metadata != null) {
                    String url = metadata.getUrl();
                    if (url != null) {
                        callback.invoke(url);
                    }
                }
                return;
            case 2:
                callback.invoke(new SetReplyMessage(message));
                return;
            default:
                // Variant 3 and every other unlisted value end here, so an unknown variant removes
                // a reaction.
                callback.invoke(new RemoveReaction(message.getId()));
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls invoke_2 and returns Unit, so the result never depends on the
        // variant.
        switch (this.variant) {
            case 0:
                invoke_2();
                return Unit.INSTANCE;
            case 1:
                invoke_2();
                return Unit.INSTANCE;
            case 2:
                invoke_2();
                return Unit.INSTANCE;
            default:
                invoke_2();
                return Unit.INSTANCE;
        }
    }
    /**
     * It is declared after use but is final and set in both constructors, so it is assigned before
     * any invoke.
     */
    public final Function1 callback;

    /**
     * This constructor always picks variant 1, the URL action.
     */
    public ChatMessageAction(final ChatMessage chatMessage, final Function1 callback) {
        super(0);
        this.variant = 1;
        this.chatMessage = chatMessage;
        this.callback = callback;
    }

    public ChatMessageAction(final Function1 callback, final ChatMessage chatMessage, final int n) {
        super(0);
        this.variant = n;
        this.callback = callback;
        this.chatMessage = chatMessage;
    }
}
