/*
 * Presents the current segment of the wrapped StateTransition as a StateSegment, and keeps an
 * amount state that starts at PackFloat(0L) plus a mutable cache map.
 */
package com.walletconnect

class WalletStateHolder(val walletState: StateTransition, var visibilityState: LayoutAlignment) :
    StateSegment {

    val amountState = SnapshotStates.createState(PackFloat(0L))

    companion object {
        @JvmStatic
        fun setFlag(flag: StateHolder, value: Boolean) {
            flag.value = value
        }
    }

        /**
         * True only when both ends match the segment's current initial and target states, which
         * are read fresh on each call.
         */
        override fun isTransitioningTo(old: Any?, new: Any?): Boolean = old == initialState() && new == targetState()

        override fun initialState(): Any? = walletState.currentSegment().initialState()

        override fun targetState(): Any? = walletState.currentSegment().targetState()

    val cache: MutableMap<Any, Any> = mutableMapOf()

}
