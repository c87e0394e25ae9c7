/*
 * Frame for a suspended PhotoAttachmentLoader.cachePhotoAttachment call. Resuming records the raw
 * result and calls it again with null arguments and this frame; the message, mutex, session and
 * sender fields are left for that call to set.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.ChatMessage;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChatSendContinuation extends ContinuationImpl {
    public Object rawResult;
    public ChatMessage message;
    public ChatMessage replyTo;
    public Mutex mutex;
    public Object result;
    public Object session;
    public Object sender;
    public final PhotoAttachmentLoader repository;
    public int label;

    public ChatSendContinuation(PhotoAttachmentLoader photoAttachmentLoader, Continuation continuation) {
        super(continuation);
        this.repository = photoAttachmentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit of label marks this as a resumption, so the call picks up from its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return PhotoAttachmentLoader.cachePhotoAttachment(this.repository, null, null, null, null, this);
    }

}
