/*
 * Event with two forms: the no-argument one names a creation-rules event, while the token-array
 * one names a restore-finish event carrying those tokens.
 */
package com.walletconnect

class ActiveTokensEvent : IntermediateBase {

    constructor() : super() {
        eventName = "wallet_creation_rules_third"
    }

    constructor(activeTokens: Array<String>) : super() {
        eventName = "wallet_restore_finish"
        eventParams = MapUtils.mapOf(KeyValuePair("Active tokens", activeTokens))
    }
}
