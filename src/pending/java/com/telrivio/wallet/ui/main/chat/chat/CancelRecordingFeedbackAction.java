package com.telrivio.wallet.ui.main.chat.chat;

import android.content.Context;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.gl1;
import com.walletconnect.ihc;
import com.walletconnect.u37;

/**
 * Dispatches gl1.a before calling u37.I.
 */
public final class CancelRecordingFeedbackAction extends dj6 implements e15 {
    public final Context context;
    public final g15 onAction;

    @Override
    public final Object invoke() {
        this.onAction.invoke(gl1.a);
        // This runs only after onAction returns. If onAction throws, it is skipped.
        u37.I(this.context);
        return ihc.a;
    }

    public CancelRecordingFeedbackAction(g15 function1, Context context) {
        super(0);
        this.onAction = function1;
        this.context = context;
    }
}
