package com.walletconnect

// The app's analytics events set Amplitude's BaseEvent members under other names: eventName is
// its eventType, params and properties are its eventProperties.
var IntermediateBase.eventName: String
    get() = eventType
    set(value) {
        eventType = value
    }

var IntermediateBase.params: Map<String, Any?>?
    get() = eventProperties
    set(value) {
        eventProperties = value?.toMutableMap()
    }

var IntermediateBase.properties: Map<String, Any?>?
    get() = eventProperties
    set(value) {
        eventProperties = value?.toMutableMap()
    }

var IntermediateBase.eventParams: Map<String, Any?>?
    get() = eventProperties
    set(value) {
        eventProperties = value?.toMutableMap()
    }

/** The event's name (its eventType), as uua sets it. */
var IntermediateBase.L: String
    get() = eventName
    set(value) {
        eventName = value
    }

/** The event's properties, as uua sets them. */
var IntermediateBase.M: Map<String, Any?>?
    get() = params
    set(value) {
        params = value
    }

/** A one-entry map, as uua builds its properties. */
object oa7 {
    fun <K, V> f(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
