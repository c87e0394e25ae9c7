/*
 * Runs ObserveCoroutine inside coroutineScope, which returns only after all of its child
 * coroutines finish.
 */
package com.walletconnect

import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScopeLambda(scope: ProducerScope2<Any?>, source: AnimationConfig) {
  coroutineScope {
    ObserveCoroutine(scope, source)
  }
}
