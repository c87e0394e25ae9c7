/*
 * An immutable session request record holding a topic, an optional chain id and peer metadata, and
 * the request payload, with a fixed text form.
 */
package com.walletconnect

import com.walletconnect.android.Core

data class SessionRequest2(
    @JvmField val topic: String,
    @JvmField val chainId: String?,
    @JvmField val peerMetaData: Core.Model.AppMetaData?,
    @JvmField val request: SessionRequestPayload
) : BooleanSink() {
    override fun toString(): String {
        return "SessionRequest(topic=$topic, chainId=$chainId, peerMetaData=$peerMetaData, request=$request)"
    }
}
