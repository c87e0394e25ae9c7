/*
 * Captures the arguments of one ChatImageViewFragment.ImageViewScreen call so that it can be run
 * again later as a two-argument function taking a Composer and an int. The int argument is unboxed
 * and then ignored, and the stored changed flags are used instead.
 */
package com.telrivio.wallet.ui.main.chat.image_view;

import com.walletconnect.mxe;
import androidx.compose.runtime.Composer;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatImageViewContentLambda extends LambdaBase implements Function2 {
    public final ChatImageViewFragment fragment;
    public final ChatImageViewViewModel.State state;
    public final Function1 content;
    public final int changed;
    public final int defaults;


    public ChatImageViewContentLambda(ChatImageViewFragment chatImageViewFragment, ChatImageViewViewModel.State state, Function1 content, int changed, int defaults) {
        super(2);
        this.fragment = chatImageViewFragment;
        this.state = state;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each run passes the stored flags with bit 0 forced on (changed | 1) through mxe.a, so a
        // stored 4 goes in as 5. The defaults value is passed on unchanged.
        ChatImageViewFragment.ImageViewScreen(this.fragment, this.state, this.content, composer, mxe.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
