package com.walletconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda (key, tracked) around block, a (Composer, Int) function, as setContent and the
 * other composable slots take it.
 */
@Suppress("UNCHECKED_CAST")
fun cd2(tracked: Boolean, key: Int, block: Any): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as Any as @Composable () -> Unit
