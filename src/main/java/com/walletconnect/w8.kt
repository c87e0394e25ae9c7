package com.walletconnect

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The first commit's short names for kotlinx.coroutines helpers. */
object w8 {
    /** CoroutineScope(context): the managers' scopes around their own SupervisorJob */
    @JvmStatic
    fun y(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
