/*
 * Builds the navigation action from the success screen to the coin wallet screen and packs the
 * coin key and an optional wallet id into a Bundle. The action class is private, so callers get it
 * only through the companion factory, typed as nv7.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.success

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7
import java.io.Serializable

class InvoiceSuccessFragmentDirections private constructor() {
    private data class ActionInvoiceSuccessFragmentToCoinWalletFragment(
        val coin: CoinKey,
        val initByWalletId: String?
    ) : nv7 {
        private val actionId: Int = R.id.action_invoiceSuccessFragment_to_coinWalletFragment

        override fun b(): Int = actionId

        override fun a(): Bundle {
            return Bundle().apply {
                // The coin is stored as Parcelable if CoinKey implements it, or else as
                // Serializable; any other type makes a() throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    putParcelable("coin", coin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    putSerializable("coin", coin as Serializable)
                } else {
                    throw UnsupportedOperationException(CoinKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putString("initByWalletId", initByWalletId)
            }
        }

    }

    companion object {
        /**
         * Takes the wallet id first and the coin second, which reverses the constructor order, so
         * callers passing arguments by position must follow this signature.
         */
        fun actionInvoiceSuccessFragmentToCoinWalletFragment(
            initByWalletId: String?,
            coin: CoinKey
        ): nv7 = ActionInvoiceSuccessFragmentToCoinWalletFragment(
            coin,
            initByWalletId
        )
    }
}
