/*
 * Immutable engine model of a session, holding its topic, expiry, pairing topic, namespace maps
 * and peer metadata. It serves as both a Sequence and an EngineEvent.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.type.EngineEvent
import com.walletconnect.android.internal.common.model.type.Sequence

data class SessionExtend(
    override val topic: TopicValue,
    override val expiry: Expiry,
    val pairingTopic: String,
    val requiredNamespaces: Map<*, *>,
    val optionalNamespaces: Map<*, *>?,
    val namespaces: Map<*, *>,
    val peerAppMetaData: AppMetaData?
) : EngineModel(3, 0), Sequence, EngineEvent
