/*
 * Lists the tracking events the app can name, each tied to an eventName that is the constant's own
 * name in lowercase, e.g. APP_OPEN gives "app_open". Entries are grouped by flow, though the
 * wallet creation events sit in two places in the list.
 */
package com.telrivio.wallet.managers.tracking.events

enum class Events(val eventName: String) {
    /**
     * APP_OPEN and APP_CLOSE sit far apart; order here only sets each entry's ordinal, so
     * inserting an entry shifts the ordinal of every later one.
     */
    APP_OPEN("app_open"),
    EXCHANGE_FAIL("exchange_fail"),
    EXCHANGE_CONFIRM("exchange_confirm"),
    BUY_SELL_CHANGE("buy_sell_change"),
    BUY_SELL_START_MAIN("buy_sell_start_main"),
    BUY_SELL_START_WALLET("buy_sell_start_wallet"),
    BUY_SELL_OPEN_WV("buy_sell_open_wv"),
    EXCHANGE_START_MAIN("exchange_start_main"),
    EXCHANGE_START_WALLET("exchange_start_wallet"),
    EXCHANGE_SUCCESS("exchange_success"),
    SETTINGS_CONTACT_US("settings_contact_us"),
    SETTINGS_CURRENCY("settings_currency"),
    SETTINGS_LANGUAGE("settings_language"),
    SETTINGS_SHARE("settings_share"),
    SETTINGS_WALLET_DELETE("settings_wallet_delete"),
    SETTINGS_WALLET_NAME("settings_wallet_name"),
    TOKEN_ADD("token_add"),
    /**
     * The three rules steps are numbered by word, and WALLET_CREATION_RULES_CONFIRM further down
     * continues the same series.
     */
    WALLET_CREATION_RULES_FIRST("wallet_creation_rules_first"),
    WALLET_CREATION_RULES_SECOND("wallet_creation_rules_second"),
    WALLET_CREATION_RULES_THIRD("wallet_creation_rules_third"),
    /**
     * Send events keep separate QR success and fail entries beside the plain send success and
     * fail.
     */
    TRANSACTION_INFO("transaction_info"),
    TRANSACTION_RECEIVE_COPY("transaction_receive_copy"),
    TRANSACTION_RECEIVE_INVOICE_CREATE("transaction_receive_invoice_create"),
    TRANSACTION_RECEIVE_INVOICE_SHARE("transaction_receive_invoice_share"),
    TRANSACTION_RECEIVE_SHARE("transaction_receive_share"),
    TRANSACTION_RECEIVE_START_MAIN("transaction_receive_start_main"),
    TRANSACTION_RECEIVE_START_WALLET("transaction_receive_start_wallet"),
    TRANSACTION_SEND_START_MAIN("transaction_send_start_main"),
    TRANSACTION_SEND_START_WALLET("transaction_send_start_wallet"),
    TRANSACTION_SEND_PASTE("transaction_send_paste"),
    TRANSACTION_SEND_CONFIRM("transaction_send_confirm"),
    TRANSACTION_SEND_FAIL("transaction_send_fail"),
    TRANSACTION_SEND_QR_FAIL("transaction_send_qr_fail"),
    TRANSACTION_SEND_QR_SUCCESS("transaction_send_qr_success"),
    TRANSACTION_SEND_SUCCESS("transaction_send_success"),
    WALLET_CREATION_KEY_FAIL("wallet_creation_key_fail"),
    WALLET_CREATION_FINISH("wallet_creation_finish"),
    WALLET_CREATION_KEY_SUCCESS("wallet_creation_key_success"),
    WALLET_CREATION_PIN("wallet_creation_pin"),
    WALLET_CREATION_RULES_CONFIRM("wallet_creation_rules_confirm"),
    WALLET_CREATION_START("wallet_creation_start"),
    WALLET_RESTORE_FAIL("wallet_restore_fail"),
    WALLET_RESTORE_FINISH("wallet_restore_finish"),
    WALLET_RESTORE_START("wallet_restore_start"),
    WALLET_RESTORE_SUCCESS("wallet_restore_success"),
    APP_CLOSE("app_close"),
    /**
     * The list ends with a trailing comma, which Kotlin accepts in an enum with no body.
     */
    PRICE_ALERT_OPEN("price_alert_open"),
    PRICE_ALERT_ON("price_alert_on"),
}
