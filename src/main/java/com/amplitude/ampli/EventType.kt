/*
 * Maps two event kinds to their dollar-prefixed string values.
 */
package com.amplitude.ampli

enum class EventType(val value: String) {
  Identify("\$identify"),
  GroupIdentify("\$groupidentify"),
}
