/*
 * Makes Amplitude's core BaseEvent type available as AnalyticsEventBase here.
 */
package com.walletconnect

typealias AnalyticsEventBase = com.amplitude.core.events.BaseEvent
