/*
 * Pairs a topic with optional app metadata; equality compares exactly these two fields, and
 * toString prints them under the label Pairing.
 */
package com.walletconnect

import com.walletconnect.android.Core

data class PairingData(
    val topic: String,
    val metaData: Core.Model.AppMetaData?
) : LazyClazz(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairingData) return false
        if (topic != other.topic) return false
        if (metaData != other.metaData) return false
        return true
    }

    override fun toString(): String = "Pairing(topic=$topic, metaData=$metaData)"

}
