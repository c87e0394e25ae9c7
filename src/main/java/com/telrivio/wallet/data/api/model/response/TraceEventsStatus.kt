/*
 * A three-state marker for trace events: initial, success or error.
 */
package com.telrivio.wallet.data.api.model.response

enum class TraceEventsStatus {
    INITIAL,
    SUCCESS,
    ERROR
}
