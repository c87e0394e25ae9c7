/*
 * Lists three states for sending an email: the initial one, full success, and an error.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.common

enum class EmailEvent {
    Initial, CompletelySent, ErrorEmailSent
}
