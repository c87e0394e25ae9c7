/*
 * Coroutine continuation for EntryProcessor.process that keeps the iterator, current item, map,
 * batch and owner across suspension points, so processing can resume where it stopped.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final EntryProcessor delegate;
    public Iterator iterator;
    public Object item;
    public int label;
    public Object result;
    public EntryProcessor owner;
    public Batch batch;
    public Map map;

    public IteratorContinuation(EntryProcessor processor, Continuation continuation) {
        super(continuation);
        this.delegate = processor;
    }

    @Override // com.walletconnect.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so the state machine in process can tell this call apart
        // from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(this);
    }
}
