/*
 * Runs Callable database work from coroutines. execute and executeSuspend call it inline when the
 * database is open and already in a transaction; otherwise they check the context's transaction
 * element and switch to a dispatcher from DatabaseDispatchers. createFlow wraps one run in a cold
 * flow.
 */
package com.walletconnect

import android.os.CancellationSignal

import java.util.concurrent.Callable

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object CoroutinesRoomUtil {

    fun <R> createFlow(
        db: GeneratedDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: Callable<R>
    ): Flow<R> = flow {
        // This runs on every collection, before the query, so each collector gets this tracker
        // step and then exactly one emitted result.
        db.invalidationTracker.foldAndEmit(tableNames)
        emit(db.execute(inTransaction, block))
    }

    suspend fun <R> execute(
        db: GeneratedDatabase,
        cancellationSignal: CancellationSignal?,
        callable: Callable<R>
    ): R {
        return if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            ContextChecks.checkTransactionElement(coroutineContext[CoroutineKeys.TRANSACTION_KEY])
            val dispatcher = DatabaseDispatchers.getQueryDispatcher(db)

            // The callable runs in a GlobalScope job, not a child of the caller; its result or any
            // Throwable reaches the caller through the continuation.
            suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                // Caller cancellation cancels the job and the CancellationSignal, when one is
                // given.
                continuation.invokeOnCancellation {
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }
    }

    suspend fun <R> executeSuspend(
        db: GeneratedDatabase,
        callable: Callable<R>
    ): R {
        return if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            ContextChecks.checkTransactionElement(coroutineContext[CoroutineKeys.TRANSACTION_KEY])
            // Unlike execute, this uses the transaction dispatcher and stays under the caller's
            // coroutine.
            withContext(DatabaseDispatchers.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }
}
