/*
 * An event carrying a ViewState, where equality and hash depend only on state, so two events with
 * equal states are equal.
 */
package com.walletconnect

class StateChangeEvent(val state: ViewState) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateChangeEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "OnStateChange(state=$state)"
    }

}
