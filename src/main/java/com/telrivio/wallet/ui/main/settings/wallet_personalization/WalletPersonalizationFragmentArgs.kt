/*
 * Rebuilds the personalization screen's three navigation arguments from a Bundle: the wallet id,
 * title and background, each required as a non-null String.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import android.os.Bundle
import com.walletconnect.NavArgs

data class WalletPersonalizationFragmentArgs(
    val walletId: String, val walletTitle: String, val walletBackground: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletPersonalizationFragmentArgs {
            // Sets this class's loader on the bundle before any read, so values unparcelled from
            // it are resolved with that loader.
            bundle.classLoader = WalletPersonalizationFragmentArgs::class.java.classLoader
            // Each key is checked the same way. An absent key and a key mapped to null both throw
            // IllegalArgumentException, and the two messages tell those cases apart.
            val walletId: String?
            if (bundle.containsKey("walletId")) {
                walletId = bundle.getString("walletId")
                if (walletId == null) {
                    throw IllegalArgumentException("Argument \"walletId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletId\" is missing and does not have an android:defaultValue")
            }
            // Keys are read in the order walletId, walletTitle, walletBackground. If walletTitle
            // and walletBackground are both absent, only the walletTitle error is thrown.
            val walletTitle: String?
            if (bundle.containsKey("walletTitle")) {
                walletTitle = bundle.getString("walletTitle")
                if (walletTitle == null) {
                    throw IllegalArgumentException("Argument \"walletTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletTitle\" is missing and does not have an android:defaultValue")
            }
            val walletBackground: String?
            if (bundle.containsKey("walletBackground")) {
                walletBackground = bundle.getString("walletBackground")
                if (walletBackground == null) {
                    throw IllegalArgumentException("Argument \"walletBackground\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"walletBackground\" is missing and does not have an android:defaultValue")
            }
            return WalletPersonalizationFragmentArgs(walletId, walletTitle, walletBackground)
        }
    }
}
