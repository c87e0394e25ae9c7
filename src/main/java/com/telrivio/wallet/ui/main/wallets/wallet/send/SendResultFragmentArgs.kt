/*
 * Rebuilds the send result screen's arguments from a Bundle, key by key, and fails at once when a
 * required value is absent or null. fromBundle checks each key with containsKey before reading it,
 * so a missing key and a key stored with a null value are told apart. Required strings and
 * outDestination throw in either case, while coin throws only when its key is missing and accepts
 * a stored null. The optional comment, initByWallet and coinBack become null when absent. The
 * values are then passed to the constructor in its declared order, which differs from the order
 * they are read.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.NavArgs
import java.io.Serializable

/**
 * Field order here fixes the positional constructor call at the end of fromBundle. Reordering
 * fields without changing that call would silently swap same-typed strings such as fee and
 * convFee.
 */
data class SendResultFragmentArgs(
    val coin: CoinDetails?,
    val outDestination: TransactionFlowDestination,
    val balance: String,
    val toAddress: String,
    val walletName: String,
    val walletBg: String,
    val amount: String,
    val currency: String,
    val fiat: String,
    val fee: String,
    val convFee: String,
    val txHash: String,
    val feeCoinName: String,
    val coinBack: CoinKey?,
    val comment: String?,
    val initByWallet: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @SuppressWarnings("deprecation", "unchecked")
        fun fromBundle(bundle: Bundle): SendResultFragmentArgs {
            // The class loader is set before any read so that Parcelable values stored in the
            // Bundle, such as coin and outDestination, can be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(SendResultFragmentArgs::class.java.classLoader)
            val __coin : CoinDetails?
            if (bundle.containsKey("coin")) {
                // The Parcelable/Serializable test depends only on CoinDetails' class, so for a
                // given build it either always passes or always throws. The stored value is then
                // only as-cast, which throws ClassCastException if the key holds some other type.
                if (Parcelable::class.java.isAssignableFrom(CoinDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CoinDetails::class.java)) {
                    __coin = bundle.get("coin") as CoinDetails?
                } else {
                    throw UnsupportedOperationException(CoinDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // coin is nullable yet still required: its key must exist, though the value under
                // it may be null.
                throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
            }
            val __coinBack : CoinKey?
            if (bundle.containsKey("coinBack")) {
                if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java) ||
                    Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    __coinBack = bundle.get("coinBack") as CoinKey?
                } else {
                    throw UnsupportedOperationException(CoinKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike coin, a missing coinBack is allowed and simply yields null.
                __coinBack = null
            }
            val __outDestination : TransactionFlowDestination
            if (bundle.containsKey("outDestination")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
                    // outDestination must be both present and non-null; the elvis throw covers a
                    // key that was put with a null value.
                    __outDestination =
                        bundle.get("outDestination") as TransactionFlowDestination?
                            ?: throw IllegalArgumentException("Argument \"outDestination\" is marked as non-null but was passed a null value.")
                } else {
                    throw
                            UnsupportedOperationException(TransactionFlowDestination::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"outDestination\" is missing and does not have an android:defaultValue")
            }
            val __balance : String
            if (bundle.containsKey("balance")) {
                // Each required string follows the same two-step rule: an absent key throws the
                // "missing" message, and a present but null value throws the "non-null" message.
                // Checks run in read order, so the first bad key stops the parse. For example, a
                // Bundle with a null balance and no fee reports only the balance error.
                __balance = bundle.getString("balance") ?: throw
                        IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }
            val __toAddress : String
            if (bundle.containsKey("toAddress")) {
                __toAddress = bundle.getString("toAddress") ?: throw
                        IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"toAddress\" is missing and does not have an android:defaultValue")
            }
            val __comment : String?
            if (bundle.containsKey("comment")) {
                // comment may be absent or null; getString gives null in both cases, so the two
                // are not told apart here.
                __comment = bundle.getString("comment")
            } else {
                __comment = null
            }
            val __walletName : String
            if (bundle.containsKey("walletName")) {
                __walletName = bundle.getString("walletName") ?: throw
                        IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"walletName\" is missing and does not have an android:defaultValue")
            }
            val __walletBg : String
            if (bundle.containsKey("walletBg")) {
                __walletBg = bundle.getString("walletBg") ?: throw
                        IllegalArgumentException("Argument \"walletBg\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"walletBg\" is missing and does not have an android:defaultValue")
            }
            val __amount : String
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount") ?: throw
                        IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __currency : String
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency") ?: throw
                        IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val __fiat : String
            if (bundle.containsKey("fiat")) {
                __fiat = bundle.getString("fiat") ?: throw
                        IllegalArgumentException("Argument \"fiat\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"fiat\" is missing and does not have an android:defaultValue")
            }
            val __fee : String
            if (bundle.containsKey("fee")) {
                __fee = bundle.getString("fee") ?: throw
                        IllegalArgumentException("Argument \"fee\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"fee\" is missing and does not have an android:defaultValue")
            }
            val __convFee : String
            if (bundle.containsKey("convFee")) {
                __convFee = bundle.getString("convFee") ?: throw
                        IllegalArgumentException("Argument \"convFee\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"convFee\" is missing and does not have an android:defaultValue")
            }
            // txHash is required like the other strings, so these arguments cannot be built
            // without a hash put in the Bundle.
            val __txHash : String
            if (bundle.containsKey("txHash")) {
                __txHash = bundle.getString("txHash") ?: throw
                        IllegalArgumentException("Argument \"txHash\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"txHash\" is missing and does not have an android:defaultValue")
            }
            val __feeCoinName : String
            if (bundle.containsKey("feeCoinName")) {
                __feeCoinName = bundle.getString("feeCoinName") ?: throw
                        IllegalArgumentException("Argument \"feeCoinName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"feeCoinName\" is missing and does not have an android:defaultValue")
            }
            val __initByWallet : String?
            if (bundle.containsKey("initByWallet")) {
                // initByWallet follows the same optional rule as comment.
                __initByWallet = bundle.getString("initByWallet")
            } else {
                __initByWallet = null
            }
            // Arguments go in declaration order, not read order: coinBack is read second and
            // comment after toAddress, yet both sit near the end here.
            return SendResultFragmentArgs(
                __coin,
                __outDestination,
                __balance,
                __toAddress,
                __walletName,
                __walletBg,
                __amount,
                __currency,
                __fiat,
                __fee,
                __convFee,
                __txHash,
                __feeCoinName,
                __coinBack,
                __comment,
                __initByWallet
            )
        }
    }
}
