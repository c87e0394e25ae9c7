/*
 * Holds one analytics event: its type plus optional event, user, group and group property maps,
 * printed with the label Event.
 */
package com.walletconnect

data class AnalyticsEvent2(
    val eventType: String,
    val eventProperties: Map<*, *>?,
    val userProperties: Map<*, *>?,
    val groups: Map<*, *>?,
    val groupProperties: Map<*, *>?
) {
    override fun toString(): String =
        "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups, groupProperties=$groupProperties)"
}
