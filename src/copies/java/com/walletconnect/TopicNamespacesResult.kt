/*
 * Carries a session topic with its namespaces, and prints itself under the shorter name Result.
 */
package com.walletconnect

data class TopicNamespacesResult(val topic: String, val namespaces: Map<String, Namespace.Session>) : SessionResult() {
    override fun toString(): String = "Result(topic=$topic, namespaces=$namespaces)"
}
