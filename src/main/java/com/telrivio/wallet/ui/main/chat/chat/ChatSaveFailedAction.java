/*
 * Handles a failed save: it clears the shared MutableState to null, then shows a short toast with
 * the ui_chat_failed_to_save text, using the fragment's context.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import android.widget.Toast;

import com.telrivio.wallet.R;
import androidx.compose.runtime.MutableState;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ChatSaveFailedAction extends LambdaBase implements Function0 {
    public final ChatFragment fragment;
    public final MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        int i = ChatFragment.INITIAL_INDEX;
        state.setValue(null);
        // requireContext throws IllegalStateException if the fragment is no longer attached; by
        // then the state has already been cleared.
        Toast.makeText(this.fragment.requireContext(), R.string.ui_chat_failed_to_save, 0).show();
        return Unit.INSTANCE;
    }

    public ChatSaveFailedAction(ChatFragment fragment, MutableState state) {
        super(0);
        this.fragment = fragment;
        this.state = state;
    }
}
