/*
 * Builds an event whose name depends on the constructor used; only the failure variant carries a
 * fail-type property.
 */
package com.walletconnect

class WalletCreationFailEvent: IntermediateBase {
     constructor(): super() {
        eventName = "wallet_creation_rules_first"
     }

    constructor(failType: String): super() {
        eventName = "wallet_creation_key_fail"
        eventProperties = mutableMapOf(
            "Fail type" to failType
        )
    }
}
