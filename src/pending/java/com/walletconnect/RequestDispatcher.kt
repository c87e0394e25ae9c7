/*
 * Forwards every request event, with all seven arguments unchanged and in the same order, to an
 * EventDispatchImpl owned by this dispatcher.
 */
package com.walletconnect

class RequestDispatcher() {
    companion object {
        /**
         * The constructor is public, so instances created elsewhere each hold their own delegate
         * instead of sharing this one.
         */
        val instance = RequestDispatcher()
    }

    private val delegate = EventDispatchImpl()

    fun dispatch(
        startTime: Long,
        endTime: Long?,
        url: String,
        method: String?,
        id: String,
        items: List<KeyValuePair?>?,
        flag: Boolean,
    ) {
        delegate.dispatchEvent(
            startTime,
            endTime,
            url,
            method,
            id,
            items,
            flag
        )
    }
}
