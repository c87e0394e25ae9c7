/*
 * Top-level content of the image viewer. Given a Composer and flags, it either skips, or wires up
 * the view model's effects and renders ChatImageViewFragment.ImageViewScreen with the current
 * state. Unlike ChatImageViewContentLambda, it reads the state from the view model on every run
 * instead of storing it.
 */
package com.telrivio.wallet.ui.main.chat.image_view;

import com.walletconnect.ak1;
import com.walletconnect.jhb;
import com.walletconnect.old;
import com.walletconnect.pe2;
import com.walletconnect.rge;
import com.walletconnect.ue2;
import com.walletconnect.yg0;
import com.walletconnect.zn9;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChatImageViewScreenLambda extends LambdaBase implements Function2 {
    public final ChatImageViewFragment fragment;
    public final zn9 holder;


    public ChatImageViewScreenLambda(ChatImageViewFragment chatImageViewFragment, zn9 holder) {
        super(2);
        this.fragment = chatImageViewFragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pe2 composer = (pe2) obj;
        ue2 composerImpl;
        // Skip recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ue2) composer).G()) {
            // The mask 11 keeps bits 0, 1 and 3 of the flags, and the skip happens only when these
            // equal exactly 2 and G() returns true. For example, flags 2 or 6 qualify, but 3 does
            // not.
            composerImpl.U();
        } else {
            int stable = ChatImageViewFragment.$stable;
            ChatImageViewFragment fragment = this.fragment;
            // Effects are wired up before the state is read, and the holder and fragment are
            // captured in the yg0 built here.
            old.x(fragment.getViewModel().effects, new Object[0], null, null, new yg0(this.holder, fragment, null, 5), composer, 32840, 6);
            jhb stateValue = rge.q(fragment.getViewModel().state, composer);
            // The state comes from the current value read through rge.q, events go to an ak1 that
            // wraps the view model, and defaults is 0.
            ChatImageViewFragment.ImageViewScreen(this.fragment, (ChatImageViewViewModel.State) stateValue.getValue(), new ak1(fragment.getViewModel()), composer, 520, 0);
        }
        return Unit.INSTANCE;
    }
}
