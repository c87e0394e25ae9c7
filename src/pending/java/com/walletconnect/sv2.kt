/*
 * Runs as a coroutine over a ProducerScope and attaches a text watcher to EditText s. The watcher
 * rv2 is built from cv7 over B and the scope and from jq6 over B. The coroutine then stays
 * suspended until the channel closes, at which point it removes the watcher. create copies the
 * view pair into a fresh instance that holds the scope in e. invokeSuspend then steps through
 * labels 0 and 1, which are kept in d.
 */
package com.walletconnect

import android.widget.EditText
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class sv2(
    @JvmField val s: EditText,
    @JvmField val B: CustomMultiCurrencyAmountView,
    completion: ym2?
) : mpb(2, completion), t15 {

    @JvmField var d = 0
    @JvmField var e: Any? = null

    override fun create(value: Any?, completion: ym2): ym2 {
        val lambda = sv2(s, B, completion)
        lambda.e = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as ProducerScope<*>, completion as ym2) as sv2).invokeSuspend(ihc.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = d
        // Any label other than 0 and 1 means the body was resumed without being started.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            fi5.d0(result)
        } else {
            fi5.d0(result)
            val scope = e as ProducerScope<*>
            val view = B
            val onTextChanged = cv7(29, view, scope)
            val onProgramChange = jq6(7, view)
            val watcher = rv2(onTextChanged, onProgramChange)
            val editText = s
            editText.addTextChangedListener(watcher)
            val removeWatcher = qv2(editText, watcher, 0)
            // d is set to 1 before suspending, so a later resume takes the label 1 path and
            // returns ihc.a.
            d = 1
            // Suspend until the channel is closed, then detach the watcher
            val closed = (suspend { scope.awaitClose(removeWatcher) }).startCoroutineUninterceptedOrReturn(this)
            if (closed === suspended) {
                return suspended
            }
        }
        return ihc.a
    }
}
