package com.walletconnect

import com.walletconnect.android.internal.common.model.WCResponse

import kotlinx.coroutines.flow.FlowCollector

class ResponseIdFilter(val delegate: FlowCollector<WCResponse>, val responseId: Long, val caseIndex: Int) :
    FlowCollector<WCResponse> {
    // Every variant forwards only the responses whose id matches
    override suspend fun emit(value: WCResponse) {
        // Responses with any other id are dropped without being forwarded.
        if (value.response.id == responseId) delegate.emit(value)
    }
}
