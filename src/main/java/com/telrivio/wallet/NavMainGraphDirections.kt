/*
 * Turns requests to open screens of the main navigation graph into nv7 values: each companion
 * factory passes its arguments to a private data class, whose a() copies them into a new Bundle
 * under fixed string keys and whose b() returns an id from R.id. Every field is a read-only val,
 * so a() and b() can be called repeatedly and in either order. Object arguments are stored as
 * Parcelable if their declared type allows, else as Serializable; the case where neither fits
 * depends on nullability, as shown below.
 */
package com.telrivio.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinKeys
import com.telrivio.wallet.data.currency.Currencies
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.nv7

/**
 * The private constructor leaves the companion factories as the only entry point, and they return
 * nv7, so callers never see the concrete classes, key names or action ids.
 */
class NavMainGraphDirections private constructor() {
  public companion object {
    /**
     * A null coins is still written, as a null entry under "coins", whenever CoinKeys implements
     * Parcelable or Serializable.
     */
    public fun openSelectCoinFragment(request: String, coins: CoinKeys?): nv7 =
        OpenSelectCoinFragment(request, coins)

    public fun openSelectCurrencyFragment(request: String, currencies: Currencies?): nv7
        = OpenSelectCurrencyFragment(request, currencies)

    public fun openWalletPersonalizationFragment(
      walletId: String,
      walletTitle: String,
      walletBackground: String
    ): nv7 = OpenWalletPersonalizationFragment(walletId, walletTitle, walletBackground)

    public fun openBuySellFragment(coin: CoinKey?, initByWalletId: String?): nv7 =
        OpenBuySellFragment(coin, initByWalletId)

    public fun openInvoiceFragment(
      coin: CoinKey?,
      coinBack: CoinKey?,
      fromWallet: Boolean,
      initByWallet: String?
    ): nv7 = OpenInvoiceFragment(coin, coinBack, fromWallet, initByWallet)

    /**
     * Only five of the seven constructor parameters are exposed, so fromRequest and isPeerBlocked
     * keep their default false; peerNickName and peerENS are named because fromRequest sits
     * between peerAddress and peerNickName.
     */
    public fun openChatFragment(
      topic: String,
      selfAddress: String,
      peerAddress: String,
      peerNickName: String,
      peerENS: String
    ): nv7 = OpenChatFragment(topic, selfAddress, peerAddress, peerNickName = peerNickName,
        peerENS = peerENS)

    public fun openCoinWalletsFragment(request: String): nv7 = OpenCoinWalletsFragment(
        request)

    public fun openCoinWalletFragment(coin: CoinKey, initByWalletId: String?): nv7 =
        OpenCoinWalletFragment(coin, initByWalletId)

    public fun openSettingsWalletConnectPersonalSignFragment(data: WalletConnectPersonalRequestData):
        nv7 = OpenSettingsWalletConnectPersonalSignFragment(data)

    public fun openSettingsWalletConnectTypeDataSignFragment(data:
        WalletConnectPersonalRequestData): nv7 =
        OpenSettingsWalletConnectTypeDataSignFragment(data)

    public fun openSettingsWalletConnectTransactionSignFragment(data:
        WalletConnectTransactionRequestData): nv7 =
        OpenSettingsWalletConnectTransactionSignFragment(data)

    public fun openPinFragment(type: PinType, request: String): nv7 =
        OpenPinFragment(type, request)

    public fun openErrorFragment(errorMessage: String?): nv7 = OpenErrorFragment(
        errorMessage)
  }

  /**
   * As a data class, two instances built from equal request and coins compare equal and share a
   * hash code.
   */
  private data class OpenSelectCoinFragment(
    val request: String,
    val coins: CoinKeys?
  ) : nv7 {
    /**
     * Set once per instance and returned unchanged by b(); every class below follows this pattern
     * with its own id.
     */
    private val actionId: Int = R.id.openSelectCoinFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // The test uses the declared class CoinKeys, not the runtime object, so the same branch is
      // taken on every call, even when coins is null; if CoinKeys implements neither interface,
      // "coins" is silently left out.
      if (Parcelable::class.java.isAssignableFrom(CoinKeys::class.java)) {
        // The cast cannot fail because this branch runs only when CoinKeys implements Parcelable;
        // a null coins stays null.
        result.putParcelable("coins", this.coins as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(CoinKeys::class.java)) {
        result.putSerializable("coins", this.coins as java.io.Serializable?)
      }
      // Written whichever branch ran above, so the Bundle carries "request" even when "coins" was
      // skipped.
      result.putString("request", this.request)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenSelectCurrencyFragment(
    val request: String,
    val currencies: Currencies?
  ) : nv7 {
    private val actionId: Int = R.id.openSelectCurrencyFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // Same Parcelable-then-Serializable choice, keyed "currencies"; since the field is nullable,
      // a type implementing neither is skipped rather than raising an error.
      if (Parcelable::class.java.isAssignableFrom(Currencies::class.java)) {
        result.putParcelable("currencies", this.currencies as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(Currencies::class.java)) {
        result.putSerializable("currencies", this.currencies as java.io.Serializable?)
      }
      result.putString("request", this.request)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenWalletPersonalizationFragment(
    val walletId: String,
    val walletTitle: String,
    val walletBackground: String
  ) : nv7 {
    private val actionId: Int = R.id.openWalletPersonalizationFragment

    // Navigation arguments
    public override fun a(): Bundle {
      // All three values are non-null Strings, so every key is always present in the result.
      val result = Bundle()
      result.putString("walletId", this.walletId)
      result.putString("walletTitle", this.walletTitle)
      result.putString("walletBackground", this.walletBackground)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenBuySellFragment(
    val coin: CoinKey?,
    val initByWalletId: String?
  ) : nv7 {
    private val actionId: Int = R.id.openBuySellFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // coin is nullable, so a CoinKey type with neither interface leaves "coin" out;
      // initByWalletId is written even when null.
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coin", this.coin as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coin", this.coin as java.io.Serializable?)
      }
      result.putString("initByWalletId", this.initByWalletId)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenInvoiceFragment(
    val coin: CoinKey?,
    val coinBack: CoinKey?,
    val fromWallet: Boolean,
    val initByWallet: String?
  ) : nv7 {
    private val actionId: Int = R.id.openInvoiceFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // The check runs twice because coin and coinBack share the type CoinKey; for example, coin
      // set and coinBack null yields "coin" holding the key and "coinBack" holding null when
      // CoinKey is Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coin", this.coin as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coin", this.coin as java.io.Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coinBack", this.coinBack as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coinBack", this.coinBack as java.io.Serializable?)
      }
      // fromWallet is a primitive, so it is present in every Bundle this method returns.
      result.putBoolean("fromWallet", this.fromWallet)
      result.putString("initByWallet", this.initByWallet)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  /**
   * The two defaulted Boolean fields can only differ from false when this class is constructed
   * directly, as its factory never supplies them.
   */
  private data class OpenChatFragment(
    val topic: String,
    val selfAddress: String,
    val peerAddress: String,
    val fromRequest: Boolean = false,
    val peerNickName: String,
    val isPeerBlocked: Boolean = false,
    val peerENS: String
  ) : nv7 {
    private val actionId: Int = R.id.openChatFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      result.putString("topic", this.topic)
      result.putString("selfAddress", this.selfAddress)
      result.putString("peerAddress", this.peerAddress)
      result.putBoolean("fromRequest", this.fromRequest)
      // Keys are written in a different order from the constructor, which has no effect since a
      // Bundle is looked up by key.
      result.putString("peerENS", this.peerENS)
      result.putString("peerNickName", this.peerNickName)
      result.putBoolean("isPeerBlocked", this.isPeerBlocked)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenCoinWalletsFragment(
    val request: String
  ) : nv7 {
    private val actionId: Int = R.id.openCoinWalletsFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      result.putString("request", this.request)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  /**
   * Unlike OpenBuySellFragment, coin is non-null here, so the casts drop the question mark and a
   * CoinKey type implementing neither interface is treated as an error instead of being skipped.
   */
  private data class OpenCoinWalletFragment(
    val coin: CoinKey,
    val initByWalletId: String?
  ) : nv7 {
    private val actionId: Int = R.id.openCoinWalletFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coin", this.coin as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coin", this.coin as java.io.Serializable)
      } else {
        // Thrown from a() itself, so the failure appears when the arguments are read, not when the
        // factory builds the object.
        throw UnsupportedOperationException(CoinKey::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("initByWalletId", this.initByWalletId)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenSettingsWalletConnectPersonalSignFragment(
    val `data`: WalletConnectPersonalRequestData
  ) : nv7 {
    private val actionId: Int = R.id.openSettingsWalletConnectPersonalSignFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // No other keys are written, so a successful call returns a Bundle holding exactly one
      // entry, "data".
      if (Parcelable::class.java.isAssignableFrom(WalletConnectPersonalRequestData::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(WalletConnectPersonalRequestData::class.java)) {
        result.putSerializable("data", this.data as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(WalletConnectPersonalRequestData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  /**
   * Uses the same argument type and "data" key as the personal-sign class; only the id returned by
   * b() tells the two destinations apart.
   */
  private data class OpenSettingsWalletConnectTypeDataSignFragment(
    val `data`: WalletConnectPersonalRequestData
  ) : nv7 {
    private val actionId: Int = R.id.openSettingsWalletConnectTypeDataSignFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WalletConnectPersonalRequestData::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(WalletConnectPersonalRequestData::class.java)) {
        result.putSerializable("data", this.data as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(WalletConnectPersonalRequestData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenSettingsWalletConnectTransactionSignFragment(
    val `data`: WalletConnectTransactionRequestData
  ) : nv7 {
    private val actionId: Int = R.id.openSettingsWalletConnectTransactionSignFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // Same three-way choice for the transaction request type; the throw keeps a non-null
      // argument from being dropped unnoticed.
      if (Parcelable::class.java.isAssignableFrom(WalletConnectTransactionRequestData::class.java)) {
        result.putParcelable("data", this.data as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(WalletConnectTransactionRequestData::class.java)) {
        result.putSerializable("data", this.data as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(WalletConnectTransactionRequestData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenPinFragment(
    val type: PinType,
    val request: String
  ) : nv7 {
    private val actionId: Int = R.id.openPinFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // type is non-null, so it takes the throwing variant, and "request" is written only after
      // the type is stored; on a throw the partly filled Bundle is never returned.
      if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(PinType::class.java)) {
        result.putSerializable("type", this.type as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(PinType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("request", this.request)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }

  private data class OpenErrorFragment(
    val errorMessage: String?
  ) : nv7 {
    private val actionId: Int = R.id.openErrorFragment

    // Navigation arguments
    public override fun a(): Bundle {
      val result = Bundle()
      // putString accepts null, so a null errorMessage still produces the "errorMessage" key with
      // a null value.
      result.putString("errorMessage", this.errorMessage)
      return result
    }

    // Navigation action id
    public override fun b(): Int = actionId
  }
}
