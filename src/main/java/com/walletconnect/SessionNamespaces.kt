/*
 * Holds one session's namespace key with its chains, accounts, methods and events.
 */
package com.walletconnect

data class SessionNamespaces(
    val sessionId: Long,
    val key: String,
    val chains: List<Any?>?,
    val accounts: List<Any>,
    val methods: List<Any?>,
    val events: List<Any?>
) {
    /**
     * The margin-trimmed output starts with the label GetTempNamespacesByRequestId.
     */
    override fun toString(): String = "\n  |GetTempNamespacesByRequestId [\n  |  session_id: $sessionId\n  |  key: $key\n  |  chains: $chains\n  |  accounts: $accounts\n  |  methods: $methods\n  |  events: $events\n  |]\n  ".trimMargin()
}
