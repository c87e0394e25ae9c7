/*
 * Runs one maintenance pass over a JournalDiskCache as a coroutine body that never suspends.
 * Holding the cache's monitor, it trims the cache to size and, once the operation count reaches
 * 2000, rewrites the journal. Each step records its own failure in a flag instead of throwing.
 */
package com.walletconnect;

import java.io.IOException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PeriodicSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JournalDiskCache this$0;

    public PeriodicSaveJob(JournalDiskCache cache, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same cache, because a coroutine body keeps
        // per-call state.
        return new PeriodicSaveJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PeriodicSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isInitialized;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        JournalDiskCache cache = this.this$0;
        // Holding the cache lock keeps this pass from interleaving with other code synchronized on
        // the same cache. A closed or uninitialized cache is left untouched.
        synchronized (cache) {
            isInitialized = cache.initialized;
            if (isInitialized && !cache.closed) {
                try {
                    // Keeps the IOException catch legal for javac
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.trimToSize();
                } catch (IOException unused) {
                    cache.trimFailed = true;
                }
                // Because this is a separate try block, a failed trim still lets the journal
                // rewrite check run.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Rewrite the journal once enough operations have piled up
                    if (cache.operationCount >= 2000) {
                        cache.rewriteJournal();
                    }
                } catch (IOException unused2) {
                    cache.rebuildFailed = true;
                    // After a failed rewrite, journalWriter is replaced by ResultKt.buffer over a
                    // new DiscardingSink, so later journal writes go there instead of to the
                    // writer that failed.
                    cache.journalWriter = ResultKt.buffer(new DiscardingSink());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
