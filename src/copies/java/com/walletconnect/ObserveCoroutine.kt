/*
 * Runs an ObserveOperation built from source inside the given producer scope.
 */
package com.walletconnect

suspend fun observeCoroutine(repository: ProducerScope2, source: AnimationConfig) {
    CoroutineBuilders.runWithin(repository, ObserveOperation(source, null))
}
