/*
 * Carries a proposer public key and a namespace map for session approval, with value equality over
 * all three fields.
 */
package com.walletconnect

internal class SessionApprove(
    val proposerPublicKey: String,
    namespaces: LinkedHashMap<*, *>
) : BaseSessionRequest() {
    val namespaces: Map<*, *> = namespaces

    /**
     * Always null here, so it never makes two instances unequal and adds 0 to the hash.
     */
    val relayProtocol: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionApprove) return false

        if (proposerPublicKey != other.proposerPublicKey) return false
        if (namespaces != other.namespaces) return false
        if (relayProtocol != other.relayProtocol) return false

        return true
    }

    override fun hashCode(): Int {
        var result = proposerPublicKey.hashCode()
        // The key's hash times 31 is handed to HashCombiner.combine together with the map and the
        // multiplier 31.
        result = HashCombiner.combine(namespaces, result * 31, 31)
        result += (relayProtocol?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionApprove(proposerPublicKey=$proposerPublicKey, namespaces=$namespaces, relayProtocol=$relayProtocol)"
    }
}
