/*
 * Models one transaction as an immutable, serializable record and exposes it through ef3, with a
 * key taken from id and content taken from the data class toString.
 */
package com.telrivio.wallet.data.transaction

import com.walletconnect.ef3
import java.io.Serializable
import java.util.Date

data class Transaction(
    val id: Int,
    val date: Date,
    val direction: TransactionDirection,
    val from: String,
    val to: String,
    val status: TransactionStatus,
    val fee: TransactionAmount?,
    val total: TransactionAmount,
    val hash: String,
) : ef3, Serializable {

    companion object {
        private const val INCOME = "income"
        private const val OUTCOME = "outcome"

        private const val PENDING = "pending"
        private const val CONFIRMED = "confirmed"

        /**
         * Matching is exact and case-sensitive: only "income" yields Income, and "outcome" or any
         * other value, such as "Income", yields Outcome.
         */
        fun getTransactionDirection(direction: String): TransactionDirection =
            if (direction == INCOME)
                TransactionDirection.Income
            else if (direction == OUTCOME)
                TransactionDirection.Outcome
            else
                TransactionDirection.Outcome

        /**
         * "pending" gives InProgress and "confirmed" gives Success, while any other string, such
         * as "Confirmed", falls through to Failed.
         */
        fun getTransactionStatus(status: String): TransactionStatus =
            if (status == PENDING)
                TransactionStatus.InProgress
            else if (status == CONFIRMED)
                TransactionStatus.Success
            else
                TransactionStatus.Failed
    }

    /**
     * Two transactions with the same id produce the same key.
     */
    override val key: String
        get() = id.toString()

    /**
     * toString covers every constructor property, so content changes whenever any field changes.
     */
    override val content: String?
        get() = toString()
}
