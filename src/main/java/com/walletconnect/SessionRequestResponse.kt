/*
 * Carries a response's topic, optional chainId, method and result as a value type whose equality,
 * hash and string form use all four fields.
 */
package com.walletconnect

class SessionRequestResponse(val topic: String, val chainId: String?, val method: String, val result: jza) : hsc(0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionRequestResponse) return false

        if (topic != other.topic) return false
        if (chainId != other.chainId) return false
        if (method != other.method) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed in the same order that equals compares them, and a null chainId
        // contributes 0.
        var y = topic.hashCode()
        y = 31 * y + ( chainId?.hashCode() ?: 0 )
        y = 31 * y + method.hashCode()
        y = 31 * y + result.hashCode()
        return y
    }

    override fun toString(): String {
       return "SessionRequestResponse(topic=$topic, chainId=$chainId, method=$method, result=$result)"
    }
}
