/*
 * Lists notification kinds, each paired with a short desc string, e.g. Transaction gives "tx".
 */
package com.telrivio.wallet.managers.notifications.notification

enum class NotificationType(val desc: String) {
    IncomeTransaction("income"),
    OutcomeTransaction("outcome"),
    CryptoSignal("signal"),
    Custom("custom"),
    Transaction("tx"),
    ChatMessage("msg"),
    ChatRequest("chat_request")
}
