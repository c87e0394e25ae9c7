/*
 * Collects the holder's selected-coins flow, debounced by 1000 ms, into a BuySellFlowCollector
 * bound to the fragment. invoke creates a fresh instance and runs invokeSuspend. State 0 starts
 * the collection and returns COROUTINE_SUSPENDED while it runs. State 1 resumes when the
 * collection ends, or rethrows its failure.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class BuySellDebounceJob(
    val viewModel: MutableSharedFlowHolder,
    val fragment: BuySellFragment,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as BuySellDebounceJob).invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = BuySellDebounceJob(viewModel, fragment, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // debounce(1000L) emits a value only after one second passes with no newer value.
                // For example, three coin selections made within one second produce a single
                // emission of the last one.
                val flow: Flow<*> = viewModel.selectedCoinsFlow.flow.debounce(1000L)
                val collector = BuySellFlowCollector(fragment, 1)
                this.label = 1
                if (flow.collect(collector, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
