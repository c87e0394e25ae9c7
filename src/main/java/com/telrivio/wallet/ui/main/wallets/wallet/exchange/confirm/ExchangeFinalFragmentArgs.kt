/*
 * Rebuilds the final exchange screen's navigation arguments from a Bundle, checking each key
 * before reading it. transaction and destination must be present and non-null. proceedWithMax,
 * coinSend and coinGet must be present, though both coin keys may hold null, and initByWallet may
 * be absent. Any missing required key or null required value throws IllegalArgumentException, and
 * a type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import java.io.Serializable

/**
 * Field order matches the constructor call at the end of fromBundle, and initByWallet alone has a
 * default.
 */
data class ExchangeFinalFragmentArgs(
    val transaction: com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction,
    val destination: com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination,
    val proceedWithMax: Boolean,
    val coinSend: ExchangeBestRateCoinKey?,
    val coinGet: ExchangeBestRateCoinKey?,
    val initByWallet: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle): ExchangeFinalFragmentArgs {
            // Setting the class loader lets the Bundle find this app's classes when it turns
            // stored Serializable or Parcelable values back into objects.
            bundle.classLoader = ExchangeFinalFragmentArgs::class.java.classLoader
            // Key presence is checked first, so a missing key gives a clear message instead of a
            // null from the read below.
            if (!bundle.containsKey("transaction")) {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }

            // These checks test the declared class, not the stored value, so they pass or fail the
            // same way for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(ExchangeBestRateTransaction::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExchangeBestRateTransaction::class.java)
            )
                throw UnsupportedOperationException(
                    "${ExchangeBestRateTransaction::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )

            // The untyped, deprecated Bundle.get is read and cast; a present key holding null
            // still fails here because transaction is non-null.
            val transaction = bundle.get("transaction") as ExchangeBestRateTransaction?
                ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("destination")) {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)
            )
                throw UnsupportedOperationException(
                    "${TransactionFlowDestination::class.java.name} must " +
                            "implement Parcelable or Serializable or must be an Enum."
                )

            val destination = bundle.get("destination") as TransactionFlowDestination?
                ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("proceedWithMax")) {
                throw IllegalArgumentException("Required argument \"proceedWithMax\" is missing and does not have an android:defaultValue")
            }

            // getBoolean is reached only after the presence check, so its false default for a
            // missing key never applies.
            val proceedWithMax = bundle.getBoolean("proceedWithMax")

            // coinSend must be present as a key, yet unlike transaction its value may be null; a
            // bundle with coinSend mapped to null passes, while one lacking the key throws.
            if (!bundle.containsKey("coinSend")) {
                throw IllegalArgumentException("Required argument \"coinSend\" is missing and does not have an android:defaultValue")
            }


            if (!Parcelable::class.java.isAssignableFrom(ExchangeBestRateCoinKey::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExchangeBestRateCoinKey::class.java)
            )
                throw UnsupportedOperationException(
                    "${ExchangeBestRateCoinKey::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )

            val coinSend = bundle.get("coinSend") as ExchangeBestRateCoinKey?

            if (!bundle.containsKey("coinGet")) {
                throw IllegalArgumentException("Required argument \"coinGet\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(ExchangeBestRateCoinKey::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExchangeBestRateCoinKey::class.java)
            )
                throw UnsupportedOperationException(
                    "${ExchangeBestRateCoinKey::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )

            val coinGet = bundle.get("coinGet") as ExchangeBestRateCoinKey?

            val initByWallet = if (bundle.containsKey("initByWallet")) {
                bundle.getString("initByWallet")
            } else null

            // For example, transaction and destination set, proceedWithMax true, coinSend and
            // coinGet both mapped to null and no initByWallet give args with null coin keys and
            // null initByWallet.
            return ExchangeFinalFragmentArgs(
                transaction,
                destination,
                proceedWithMax,
                coinSend,
                coinGet,
                initByWallet
            )
        }
    }
}
