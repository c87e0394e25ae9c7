/*
 * Runs the Function0 currently stored in the captured MutableState, then calls u37.I with the
 * captured Context.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import com.walletconnect.u37;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RequestAudioAndShowAction extends LambdaBase implements Function0 {
    public final Context context;
    public final MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        ((Function0) state.getValue()).invoke();
        // Skipped if the stored callback throws; a null or non-Function0 state value makes the
        // call above throw before this line is reached.
        u37.I(this.context);
        return Unit.INSTANCE;
    }

    public RequestAudioAndShowAction(Context context, MutableState state) {
        super(0);
        this.context = context;
        this.state = state;
    }
}
