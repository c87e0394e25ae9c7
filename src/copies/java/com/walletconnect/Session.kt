/*
 * Immutable session record holding the topic, expiry, pairing topic, required, optional and agreed
 * namespaces, and peer metadata. It is an EngineRecord built with 3 and 0, and is also a Sequence
 * and an EngineEvent.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.type.EngineEvent
import com.walletconnect.android.internal.common.model.type.Sequence

data class Session(
    override val topic: Topic,
    override val expiry: Expiry,
    val pairingTopic: String,
    val requiredNamespaces: Map<*, *>,
    val optionalNamespaces: Map<*, *>?,
    val namespaces: Map<*, *>,
    val peerAppMetaData: AppMetaData?
) : EngineRecord(3, 0), Sequence, EngineEvent
