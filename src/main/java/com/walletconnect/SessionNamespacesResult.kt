/*
 * Carries a session topic with its namespaces map and prints both as Result(topic=...,
 * namespaces=...).
 */
package com.walletconnect

internal data class SessionNamespacesResult(
    val topic: Topic,
    val namespaces: Map<*, *>
) : SessionResult() {
    override fun toString(): String = "Result(topic=$topic, namespaces=$namespaces)"
}
