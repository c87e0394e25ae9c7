/*
 * Gson fills the nullable events list through its field, while the private setter blocks other
 * writers.
 */
package com.telrivio.wallet.data.api.model.response

import com.google.gson.annotations.SerializedName

class EtherTraceEventsResponse {
    @field:SerializedName("events")
    var events: List<TraceEvent>? = null
        private set
}
