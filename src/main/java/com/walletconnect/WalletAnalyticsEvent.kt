/*
 * An analytics event whose name depends on the constructor. The token form also sends that token
 * as the "Token" parameter.
 */
package com.walletconnect

class WalletAnalyticsEvent : IntermediateBase {
    constructor() : super() {
        this.eventName = "wallet_creation_key_success"
    }

    constructor(token: String) : super() {
        this.eventName = "transaction_send_start_main"
        params = mapOf(Pair("Token", token))
    }
}
