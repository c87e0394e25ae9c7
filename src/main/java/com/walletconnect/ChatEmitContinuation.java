/*
 * Continuation for ActiveDownloadListCollector.emit. On resumption it saves the incoming value in
 * result, sets the top bit of label, and calls emit again with a null value and this continuation.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.ActiveDownloadListCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatEmitContinuation extends ContinuationImpl {
    public final ActiveDownloadListCollector chatCollector;

    public Object result;

    public int label;

    public ChatEmitContinuation(ActiveDownloadListCollector chatCollector, Continuation continuation) {
        super(continuation);
        this.chatCollector = chatCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return chatCollector.emit(null, this);
    }
}
