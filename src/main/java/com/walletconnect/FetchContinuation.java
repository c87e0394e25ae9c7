/*
 * Suspension state for ContactRepository.addAsset, keeping the index, key, value and source across
 * suspensions. On resume it sets the label's sign bit and re-enters addAsset with null and zero
 * arguments and itself, so addAsset continues from there.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int index;
    public String key;
    public final ContactRepository owner;
    public Object result;
    public int label;
    public ContactRepository source;
    public String value;

    public FetchContinuation(ContactRepository contactRepository, Continuation continuation) {
        super(continuation);
        this.owner = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addAsset((String) null, 0, (String) null, this);
    }
}
