/*
 * ChatIntent whose only field, a TransactionReference, is nullable, so code reading it must handle
 * null.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class SendCoin(val transactionReference: TransactionReference?) : ChatIntent
