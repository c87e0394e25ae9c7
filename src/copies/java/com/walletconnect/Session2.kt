/*
 * Session value type holding pairing topic, topic, expiry, required, optional and current
 * namespace maps, and optional app metadata. Equality and hashing are written by hand over all
 * seven fields, so two instances compare by content as a data class would. The hash starts from
 * pairingTopic and folds in each later field with multiplier 31, using 0 for a null
 * optionalNamespaces or metaData.
 */
package com.walletconnect

import com.walletconnect.android.Core

class Session2 (
    val pairingTopic: String,
    val topic: String,
    val expiry: Long,
    val requiredNamespaces: Map<String, Any>,
    val optionalNamespaces: Map<String, Any>?,
    val namespaces: Map<String, Any>,
    val metaData: Core.Model.AppMetaData?,
) : EngineModel(0) {
    init {
        metaData?.redirect
    }

    /**
     * equals and hashCode must cover the same fields; otherwise equal sessions could end up in
     * different hash buckets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session2) return false

        if (pairingTopic != other.pairingTopic) return false
        if (topic != other.topic) return false
        if (expiry != other.expiry) return false
        if (requiredNamespaces != other.requiredNamespaces) return false
        if (optionalNamespaces != other.optionalNamespaces) return false
        if (this.namespaces != other.namespaces) return false
        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pairingTopic.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + expiry.hashCode()
        result = 31 * result + requiredNamespaces.hashCode()
        result = 31 * result + (optionalNamespaces?.hashCode() ?: 0)
        result = 31 * result + namespaces.hashCode()
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Session(pairingTopic=$pairingTopic, topic=$topic, expiry=$expiry, requiredNamespaces=$requiredNamespaces, optionalNamespaces=$optionalNamespaces, namespaces=$namespaces, metaData=$metaData)"
    }


}
