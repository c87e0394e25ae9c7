/*
 * Holds the transaction shown on the details screen and derives five display texts from it. Each
 * text is a z92 built from coinManager.i(), transactionData and a selector from qd2 or gd2; total
 * and status also take coinManager.k().
 */
package com.telrivio.wallet.ui.main.transactions.details

import com.walletconnect.a52
import com.walletconnect.as7
import com.walletconnect.gd2
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.qd2
import com.walletconnect.z92
import com.walletconnect.S0
import com.walletconnect.T0
import com.walletconnect.U0

class TransactionDetailsViewModel(
    val coinManager: a52,
    val tracker: o3c
) : on0() {

    val transaction = as7()
    /**
     * The same object as transaction under a wider type, so a value passed to transaction reaches
     * every text below.
     */
    val transactionData: as7<Any?> = transaction

    val amountText =
        z92(
            coinManager.i(),
            transactionData,
            qd2.S0
        )

    val feeText: z92 =
        z92(
            coinManager.i(),
            transactionData,
            qd2.U0
        )

    val totalText: z92 =
        z92(
            coinManager.i(),
            coinManager.k(),
            transactionData,
            gd2.Y
        )

    val dateText: z92 =
        z92(
            coinManager.i(),
            transactionData,
            qd2.T0
        )

    val statusText: z92 =
        z92(
            coinManager.i(),
            coinManager.k(),
            transactionData,
            gd2.X
        )

}
