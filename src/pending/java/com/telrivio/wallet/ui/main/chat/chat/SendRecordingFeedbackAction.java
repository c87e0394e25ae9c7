package com.telrivio.wallet.ui.main.chat.chat;

import android.content.Context;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.ihc;
import com.walletconnect.jl1;
import com.walletconnect.u37;

/**
 * Same sequence as the other feedback actions, dispatching jl1.a.
 */
public final class SendRecordingFeedbackAction extends dj6 implements e15 {
    public final Context context;
    public final g15 onAction;

    @Override
    public final Object invoke() {
        this.onAction.invoke(jl1.a);
        // This runs only after onAction returns normally.
        u37.I(this.context);
        return ihc.a;
    }

    public SendRecordingFeedbackAction(g15 function1, Context context) {
        super(0);
        this.onAction = function1;
        this.context = context;
    }
}
