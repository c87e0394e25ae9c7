/*
 * Two data classes that rewrite a scanned QR string before use. Each returns the output of t37.s
 * only when t37.C accepts the string, and the input unchanged otherwise. The second class checks
 * without a coin key and also leaves alone strings that pwe.g accepts.
 */
package com.telrivio.wallet.ui.components

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.pwe
import com.walletconnect.t37

class QRScanTransformationType {
    data class CoinAddressTransformationType private constructor(val coinKey: CoinKey?, val stringToTransform: String) {

        /**
         * The primary constructor is private, so callers must use this one, which takes the string
         * first.
         */
        constructor(stringToTransform: String, coinKey: CoinKey?) : this(coinKey, stringToTransform)

        fun transform(): String {
            return if (t37.C(stringToTransform, coinKey)) {
                t37.s(stringToTransform, coinKey)
            } else stringToTransform
        }
    }

    data class WalletConnectAndCoinAddressTransformationType(val stringToTransform: String) {

        fun transform(): String {
            val isWalletConnect = pwe.g(stringToTransform)
            val isCoinAddress = t37.C(stringToTransform, null)

            // pwe.g takes precedence: a string it accepts is never passed to t37.s, even if t37.C
            // also accepts it.
            return if (isWalletConnect || !isCoinAddress) {
                stringToTransform
            } else {
                t37.s(stringToTransform, null)
            }
        }
    }
}
