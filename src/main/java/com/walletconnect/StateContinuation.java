/*
 * Holds suspension state for ContactRepository.removeAsset: the resumed result, the state label,
 * and a repository, name and index saved across suspension points. Resuming calls removeAsset on
 * the delegate with null, 0 and this continuation.
 */
package com.walletconnect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ContactRepository savedRepository;
    public String savedName;
    public int savedIndex;
    public final ContactRepository delegate;

    public StateContinuation(ContactRepository repository, Continuation continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.removeAsset(null, 0, this);
    }
}
