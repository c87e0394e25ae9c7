/*
 * Holds a session topic and its namespaces as a value; equality, hash code and string form are all
 * based on both fields.
 */
package com.walletconnect

class UpdatedSession(
    topic: String,
    namespaces: LinkedHashMap<*, *>,
) : hsc(0) {
    val topic: String = topic
    val namespaces: Map<*, *> = namespaces

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdatedSession) {
            return false
        }
        if (topic != other.topic) {
            return false
        }
        if (namespaces != other.namespaces) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Topic hash times 31 plus namespaces hash, so sessions that are equal by equals also hash
        // equally.
        val result = topic.hashCode() * 31
        return namespaces.hashCode() + result
    }

    override fun toString(): String = "UpdatedSession(topic=$topic, namespaces=$namespaces)"
}
