/*
 * Passes a collector and value to the shared flow's x0, but only when its J0 flag is set. Index 0
 * casts the flow to c02 and any other index casts it to ha2, so a flow of the other type throws
 * ClassCastException.
 */
package com.walletconnect

class StateFlowSubscriber
    (private val sharedFlow: i2,
     private val index: Int) {

    suspend fun collect(collector: g39, value: s38) {
        when (index) {
            0 -> if ((sharedFlow as c02).J0) {
                sharedFlow.x0(collector, value)
            }
            else -> if ((sharedFlow as ha2).J0) {
                sharedFlow.x0(collector, value)
            }
        }
    }
}
