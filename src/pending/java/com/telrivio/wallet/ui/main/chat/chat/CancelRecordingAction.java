package com.telrivio.wallet.ui.main.chat.chat;

import com.walletconnect.dj6;
import com.walletconnect.e15;
import com.walletconnect.g15;
import com.walletconnect.gl1;
import com.walletconnect.ihc;

/**
 * Dispatches the same gl1.a as CancelRecordingFeedbackAction, without the following u37.I call.
 */
public final class CancelRecordingAction extends dj6 implements e15 {
    public final g15 onAction;

    @Override
    public final Object invoke() {
        this.onAction.invoke(gl1.a);
        return ihc.a;
    }

    public CancelRecordingAction(g15 function1) {
        super(0);
        this.onAction = function1;
    }
}
