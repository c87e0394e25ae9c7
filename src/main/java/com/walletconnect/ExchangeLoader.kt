/*
 * Coroutine body that loads exchange data from the view model's data source and publishes the
 * outcome: a successful non-null list is posted to the items holder, while a null success or an
 * error is reported to the owner's errors. The label drives resumption: state 0 starts the load
 * and may suspend, and state 1 continues with the loaded result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeViewModel
import com.telrivio.wallet.utils.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ExchangeLoader(
    val model: ExchangeViewModel,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), BinaryFunction {
    var savedModel: ExchangeViewModel? = null
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as CoroutineContinuation?) as ExchangeLoader).invokeSuspend(
            UnitValue.INSTANCE
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val model = this.model
        var outcome = result
        val owner: BaseViewModel
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                val dataSource = model.dataSource
                savedModel = model
                label = 1
                // Label is set to 1 before the call so that, if the load suspends, resumption
                // enters branch 1 with its result.
                outcome = dataSource.load(this)
                if (outcome === suspended) {
                    return suspended
                }
                owner = model
            }
            1 -> {
                // After resumption the owner comes from the model saved before suspending.
                owner = savedModel!!
                ResultChecks.throwOnFailure(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any outcome that is not a Success is handled as Result.Error and its exception is
        // reported.
        if (outcome is Result.Success<*>) {
            if (outcome.data != null) {
                val list = outcome.data as List<*>
                model.items.post(list)
            } else {
                ErrorReporter.report(owner.errors, EmptyResultException())
            }
        } else {
            ErrorReporter.report(owner.errors, (outcome as Result.Error).exception)
        }
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return ExchangeLoader(model, completion)
    }
}
