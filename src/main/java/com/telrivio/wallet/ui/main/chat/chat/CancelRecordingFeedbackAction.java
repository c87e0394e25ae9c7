/*
 * Sends gl1.a through onAction and then calls u37.I with the captured Context, in that order, each
 * time it is run.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import android.content.Context;

import com.walletconnect.gl1;
import com.walletconnect.u37;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelRecordingFeedbackAction extends LambdaBase implements Function0 {
    public final Context context;
    public final Function1 onAction;

    @Override
    public final Object invoke() {
        this.onAction.invoke(gl1.a);
        // Runs only after onAction returns normally; if the callback throws, u37.I is skipped.
        u37.I(this.context);
        return Unit.INSTANCE;
    }

    public CancelRecordingFeedbackAction(Function1 function1, Context context) {
        super(0);
        this.onAction = function1;
        this.context = context;
    }
}
