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
