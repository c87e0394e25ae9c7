/*
 * Validators for scanned QR strings that mirror the transformation types. Each validate() returns
 * fc9.a when the string passes, and otherwise a QRScanBottomSheetValidate.Error that carries
 * errorText. The checks are run again on every call from the stored fields, so nothing is cached.
 */
package com.telrivio.wallet.ui.components

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.fc9
import com.walletconnect.gc9
import com.walletconnect.pwe
import com.walletconnect.t37

class QRScanValidatorType {
    data class CoinAddressValidateType(
        val coinKey: CoinKey?,
        val stringToValidate: String,
        val errorText: String
    ) {

        fun validate(): gc9 {
            // A null coinKey goes straight to t37.C, the same value the combined validator below
            // passes.
            val isCoinAddress = t37.C(stringToValidate, coinKey)
            return if (isCoinAddress) {
                fc9.a
            } else {
                QRScanBottomSheetValidate.Error(errorText = errorText)
            }
        }
    }

    data class WalletConnectAndCoinAddressValidateType(
        val stringToValidate: String,
        val errorText: String
    ) {

        fun validate(): gc9 {
            val isWalletConnect = pwe.g(stringToValidate)
            val isCoinAddress = t37.C(stringToValidate, null)
            // Passing either check is enough, so a string that pwe.g accepts is valid even when
            // t37.C rejects it.
            val valid = isWalletConnect || isCoinAddress
            return if (valid) {
                fc9.a
            } else {
                QRScanBottomSheetValidate.Error(errorText = errorText)
            }
        }
    }
}
