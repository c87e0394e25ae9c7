package com.telrivio.wallet.data.api.model.response

import com.walletconnect.rra

class EtherTraceEventsResponse {
    /**
     * Stays null until assigned, so callers must treat null apart from an empty list.
     */
    @field:rra("events")
    var events: List<TraceEvent>? = null
        private set
}
