/*
 * Suspend-lambda body that takes a CoroutineScope and starts two child coroutines in it, one built
 * by xp2 from e and s and one by yp2 from e and B. It never suspends itself. create copies the
 * captured fields into a fresh instance that holds the scope in d, and invoke runs that instance
 * straight away.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class zp2(
    @JvmField val e: y09,
    @JvmField val s: fwb,
    @JvmField val B: dxb,
    completion: ym2?,
) : mpb(2, completion), t15 {

    @JvmField
    var d: Any? = null

    override fun create(value: Any?, completion: ym2): ym2 {
        val launcher = zp2(e, s, B, completion)
        // invokeSuspend reads the scope back from d, so create must run first.
        launcher.d = value
        return launcher
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val launcher = create(scope as CoroutineScope, completion as ym2) as zp2
        launcher.invokeSuspend(ihc.a)
        return ihc.a
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        fi5.d0(result)
        val scope = d as CoroutineScope
        // UNDISPATCHED runs each child on the current thread up to its first suspension, so the
        // xp2 child starts before the yp2 child is launched.
        scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = xp2(e, s, null) as suspend CoroutineScope.() -> Unit
        )
        scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = yp2(e, B, null) as suspend CoroutineScope.() -> Unit
        )
        return ihc.a
    }
}
