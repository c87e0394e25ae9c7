/*
 * Holds one session request (topic, method, params, chain id, optional expiry) with value equality
 * over all five fields. equals checks them in declaration order and returns false at the first
 * mismatch. hashCode folds the same fields, and toString prints them.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.Expiry

class SessionRequest(val topic: String, val method: String, val params: String, val chainId: String, val expiry: Expiry?): ResponseBase(3, 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SessionRequest) {
            return false
        }
        val request = other
        val otherTopic = request.topic
        if (topic != otherTopic) {
            return false
        }
        if (method != request.method) {
            return false
        }
        if (params != request.params) {
            return false
        }
        if (chainId != request.chainId) {
            return false
        }
        return if (expiry != request.expiry) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // topic seeds the hash times 31, then method, params and chainId are each folded into the
        // running result through HashCombiner.combineHash with multiplier 31.
        var result = topic.hashCode() * 31
        result = HashCombiner.combineHash(method, result, 31)
        result = HashCombiner.combineHash(params, result, 31)
        result = HashCombiner.combineHash(chainId, result, 31)
        val expiryValue = this.expiry
        // A null expiry adds 0, consistent with equals treating two null expiries as equal.
        return result + (expiryValue?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The printed label is Request rather than the class name.
        return "Request(topic=" + topic + ", method=" + method + ", params=" + params + ", chainId=" + chainId + ", expiry=" + expiry + ")"
    }
}
