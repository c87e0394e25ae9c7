/*
 * Each class sets eventName in its init block or constructor body. Constructors that take
 * arguments also fill params, so an instance carries its whole event once built. Most classes have
 * two or three constructors that record different events, and the event name often differs from
 * the class name. The constructor called, not the class, decides which event is recorded, so pick
 * it by the event wanted.
 */
package com.walletconnect

// The Amplitude events that AnalyticsEventMapper builds and no first-commit file holds, written from
// its calls: each constructor is one event (its name in Events) with the properties it is given.

/** The mapper's names for the first commit's events of the same names and properties. */
typealias SendStartMainEvent = WalletAnalyticsEvent
typealias TokenAddSettings = uua

class WalletCreationStartEvent : IntermediateBase() {
    init {
        eventName = "wallet_creation_start"
    }
}

class WalletRestoreStartEvent : IntermediateBase() {
    init {
        eventName = "wallet_restore_start"
    }
}

/**
 * With no arguments this records wallet_creation_rules_second; with a fail type it records
 * wallet_restore_fail, keeping the type under "Fail type".
 */
class WalletRulesSecondEvent : IntermediateBase {
    constructor() : super() {
        eventName = "wallet_creation_rules_second"
    }

    constructor(failType: String) : super() {
        eventName = "wallet_restore_fail"
        params = mapOf("Fail type" to failType)
    }
}

class WalletCreationTokensEvent : IntermediateBase {
    constructor() : super() {
        eventName = "wallet_creation_rules_confirm"
    }

    /**
     * The token names go into params as the array itself, not joined into one string.
     */
    constructor(activeTokens: Array<String>) : super() {
        eventName = "wallet_creation_finish"
        params = mapOf("Active tokens" to activeTokens)
    }
}

class SendStartWalletEvent : IntermediateBase {
    constructor() : super() {
        eventName = "wallet_creation_pin"
    }

    constructor(token: String) : super() {
        eventName = "transaction_send_start_wallet"
        params = mapOf("Token" to token)
    }
}

/**
 * The no-argument form records settings_contact_us; the token form records exchange_start_wallet
 * instead.
 */
class TokenStartEvent : IntermediateBase {
    constructor() : super() {
        eventName = "settings_contact_us"
    }

    constructor(token: String) : super() {
        eventName = "exchange_start_wallet"
        params = mapOf("Token" to token)
    }
}

class PasteEvent : IntermediateBase {
    constructor() : super() {
        eventName = "transaction_send_paste"
    }

    constructor(token: String) : super() {
        eventName = "transaction_receive_start_wallet"
        params = mapOf("Token" to token)
    }
}

class WalletNameEvent : IntermediateBase {
    constructor() : super() {
        eventName = "settings_wallet_name"
    }

    constructor(token: String) : super() {
        eventName = "transaction_receive_start_main"
        params = mapOf("Token" to token)
    }
}

class ShareEvent : IntermediateBase {
    constructor() : super() {
        eventName = "settings_share"
    }

    constructor(token: String) : super() {
        eventName = "transaction_receive_copy"
        params = mapOf("Token" to token)
    }
}

class WalletDeleteEvent : IntermediateBase {
    constructor() : super() {
        eventName = "settings_wallet_delete"
    }

    constructor(token: String) : super() {
        eventName = "transaction_receive_share"
        params = mapOf("Token" to token)
    }
}

class CurrencySettingsEvent : IntermediateBase {
    constructor() : super() {
        eventName = "settings_currency"
    }

    /**
     * The alerts array is stored under "Active alert" exactly as passed.
     */
    constructor(activeAlert: Array<String>) : super() {
        eventName = "price_alert_on"
        params = mapOf("Active alert" to activeAlert)
    }
}

/**
 * Three events share this class: a QR send success, a QR send failure with its fail type, and a
 * finished send with its amounts.
 */
class SendResultEvent : IntermediateBase {
    constructor() : super() {
        eventName = "transaction_send_qr_success"
    }

    constructor(failType: String) : super() {
        eventName = "transaction_send_qr_fail"
        params = mapOf("Fail type" to failType)
    }

    /**
     * The constructor computes nothing. Total amount is whatever the caller passes, not amount
     * plus networkFee, and all amounts are sent as Doubles.
     */
    constructor(amount: Double, network: String, networkFee: Double, token: String, totalAmount: Double) : super() {
        eventName = "transaction_send_success"
        params = mapOf(
            "Amount" to amount,
            "Network" to network,
            "Network fee" to networkFee,
            "Token" to token,
            "Total amount" to totalAmount,
        )
    }
}
