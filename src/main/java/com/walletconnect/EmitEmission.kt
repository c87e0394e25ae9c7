/*
 * Gives a FlowCollector of Emission a suspending shortcut that emits the value Emission.
 */
package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Emission>.emitEmission() {
    emit(Emission)
}
