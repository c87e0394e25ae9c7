/*
 * Continuation frame for ContactRepository.updateAvatar that keeps the repository, text and Uri
 * across a suspension. On resume it stores the result, sets the top bit of label to mark a
 * resumption, and calls updateAvatar again with null arguments and itself.
 */
package com.walletconnect;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class dl2 extends ContinuationImpl {
    public Object result;
    public int label;
    public ContactRepository savedRepository;
    public String savedText;
    public Uri savedUri;
    public final ContactRepository repository;

    public dl2(ContactRepository repository, Continuation ym2) {
        super(ym2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateAvatar(null, null, this);
    }
}
