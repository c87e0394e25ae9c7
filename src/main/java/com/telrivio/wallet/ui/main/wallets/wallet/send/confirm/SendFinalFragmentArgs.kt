/*
 * Holds the navigation arguments for the final send screen and rebuilds them from a Bundle.
 * fromBundle sets the class loader, then reads each key in turn. A missing required key, or a null
 * for a non-null argument, throws IllegalArgumentException. Optional keys fall back to the same
 * defaults the constructor declares. The values are then passed to the constructor in its own
 * parameter order.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * coin is required in the bundle but nullable, while coinBack, comment, proceedWithMax and
 * initByWallet carry defaults that match the fallbacks used in fromBundle.
 */
data class SendFinalFragmentArgs(
  val outDestination: TransactionFlowDestination,
  val coin: CoinDetails?,
  val balance: String,
  val toAddress: String,
  val walletName: String,
  val walletBg: String,
  val amount: String,
  val currency: String,
  val fiat: String,
  val coinBack: CoinKey? = null,
  val comment: String? = null,
  val proceedWithMax: Boolean = false,
  val initByWallet: String? = null
) : NavArgs {
  companion object {
    /**
     * Exposes fromBundle as a static method to Java callers, so they need not go through
     * Companion.
     */
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): SendFinalFragmentArgs {
      // Must run before any read so that custom Parcelable or Serializable values are unmarshalled
      // with the app's class loader; reading first can fail to resolve those classes.
      bundle.classLoader = SendFinalFragmentArgs::class.java.classLoader
      val __outDestination : TransactionFlowDestination?
      if (bundle.containsKey("outDestination")) {
        // This type check is made at runtime on the declared class. Java enums are Serializable,
        // so an enum passes it.
        if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below and
          // raises IllegalArgumentException rather than a cast error.
          __outDestination = bundle.get("outDestination") as TransactionFlowDestination?
          if(__outDestination == null) {
            throw IllegalArgumentException(
                "Argument \"outDestination\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TransactionFlowDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outDestination\" is missing and does not have an android:defaultValue")
      }
      // Unlike outDestination, the key must be present but a null value is accepted, because coin
      // is nullable.
      val __coin : CoinDetails?
      if (bundle.containsKey("coin")) {
        if (Parcelable::class.java.isAssignableFrom(CoinDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(CoinDetails::class.java)) {
          __coin = bundle.get("coin") as CoinDetails?
        } else {
          throw UnsupportedOperationException(CoinDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
      }
      // Optional: an absent key yields null, the same as the constructor default.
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
        __coinBack = null
      }
      val __balance : String?
      if (bundle.containsKey("balance")) {
        // getString returns null when the key maps to null or to a non-String value. For example,
        // an Int stored under "balance" is reported as a null value.
        __balance = bundle.getString("balance")
        if (__balance == null) {
          throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
      }
      val __toAddress : String?
      if (bundle.containsKey("toAddress")) {
        __toAddress = bundle.getString("toAddress")
        if (__toAddress == null) {
          throw IllegalArgumentException("Argument \"toAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toAddress\" is missing and does not have an android:defaultValue")
      }
      // Optional and nullable, so both an absent key and a stored null end up as null.
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
      } else {
        __comment = null
      }
      val __walletName : String?
      if (bundle.containsKey("walletName")) {
        __walletName = bundle.getString("walletName")
        if (__walletName == null) {
          throw IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"walletName\" is missing and does not have an android:defaultValue")
      }
      val __walletBg : String?
      if (bundle.containsKey("walletBg")) {
        __walletBg = bundle.getString("walletBg")
        if (__walletBg == null) {
          throw IllegalArgumentException("Argument \"walletBg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"walletBg\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __currency : String?
      if (bundle.containsKey("currency")) {
        __currency = bundle.getString("currency")
        if (__currency == null) {
          throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      }
      val __fiat : String?
      if (bundle.containsKey("fiat")) {
        __fiat = bundle.getString("fiat")
        if (__fiat == null) {
          throw IllegalArgumentException("Argument \"fiat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fiat\" is missing and does not have an android:defaultValue")
      }
      // Primitive Boolean, so there is no null check; a missing key falls back to false as in the
      // constructor.
      val __proceedWithMax : Boolean
      if (bundle.containsKey("proceedWithMax")) {
        // getBoolean yields false when the stored value is not a Boolean, so a wrong type reads
        // the same as an absent key.
        __proceedWithMax = bundle.getBoolean("proceedWithMax")
      } else {
        __proceedWithMax = false
      }
      // Optional like comment: an absent key or a stored null both give null.
      val __initByWallet : String?
      if (bundle.containsKey("initByWallet")) {
        __initByWallet = bundle.getString("initByWallet")
      } else {
        __initByWallet = null
      }
      // Arguments follow the constructor order, not the read order. coinBack is read third but
      // passed tenth, after fiat, so a reordered constructor must be matched here.
      return SendFinalFragmentArgs(__outDestination, __coin, __balance, __toAddress,
          __walletName, __walletBg, __amount, __currency, __fiat, __coinBack, __comment,
          __proceedWithMax, __initByWallet)
    }
  }
}
