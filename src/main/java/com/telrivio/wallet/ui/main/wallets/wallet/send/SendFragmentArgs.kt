/*
 * Rebuilds SendFragmentArgs from a navigation Bundle, reading coin, from_wallet, toAddress,
 * outDestination and initByWalletId in that order. Only outDestination is required and must be
 * non-null. The other keys fall back to null or false when absent. The Parcelable and Serializable
 * checks run against the classes at runtime, so their result is the same on every call. An
 * argument whose type passes neither check throws UnsupportedOperationException, and only when its
 * key is present.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import java.io.Serializable

data class SendFragmentArgs(
    val outDestination: TransactionFlowDestination,
    val coin: CoinKey? = null,
    val fromWallet: Boolean = false,
    val toAddress: String? = null,
    val initByWalletId: String? = null
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendFragmentArgs {
            // Set first so that the Parcelable or Serializable values read below are restored with
            // this app's class loader.
            bundle.classLoader = SendFragmentArgs::class.java.classLoader
            var __coin : CoinKey? = null
            // An absent key leaves coin null, and a present key holding null is also accepted. The
            // unchecked cast throws ClassCastException if the stored value is some other type.
            if (bundle.containsKey("coin")) {
                if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    __coin = bundle.get("coin") as CoinKey?
                } else {
                    throw UnsupportedOperationException(CoinKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // The key is "from_wallet", not the property name, so a bundle that uses "fromWallet"
            // gets false here.
            val __fromWallet: Boolean = if (bundle.containsKey("from_wallet")) {
                bundle.getBoolean("from_wallet")
            } else {
                false
            }
            val __toAddress : String?
            if (bundle.containsKey("toAddress")) {
                // A present key whose value is not a String also yields null, because getString
                // returns null for a type mismatch.
                __toAddress = bundle.getString("toAddress")
            } else {
                __toAddress = null
            }
            // A missing key and a null value each throw IllegalArgumentException, with different
            // messages. Because coin is read earlier, a bundle that holds only "coin" of an
            // unsupported type fails with the coin error before the missing outDestination is
            // reported.
            val __outDestination : TransactionFlowDestination?
            if (bundle.containsKey("outDestination")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
                    __outDestination = bundle.get("outDestination") as TransactionFlowDestination?
                } else {
                    throw UnsupportedOperationException(TransactionFlowDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__outDestination == null) {
                    throw IllegalArgumentException("Argument \"outDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"outDestination\" is missing and does not have an android:defaultValue")
            }
            val __initByWalletId : String?
            if (bundle.containsKey("initByWalletId")) {
                __initByWalletId = bundle.getString("initByWalletId")
            } else {
                __initByWalletId = null
            }
            // Arguments are passed in constructor order, not read order, with outDestination
            // first.
            return SendFragmentArgs(__outDestination, __coin, __fromWallet, __toAddress, __initByWalletId)
        }
    }
}
