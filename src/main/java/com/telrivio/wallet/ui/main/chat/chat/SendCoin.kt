package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import com.walletconnect.ll1

/**
 * transactionReference is nullable, so a SendCoin may carry no reference at all.
 */
data class SendCoin(val transactionReference: TransactionReference?) : ll1
