/*
 * Three send-flow stages: setting the address, the comment and the amount.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

enum class SendStep {
    SET_ADDRESS_FLOW,
    SET_COMMENT_FLOW,
    SET_AMOUNT_FLOW
}
