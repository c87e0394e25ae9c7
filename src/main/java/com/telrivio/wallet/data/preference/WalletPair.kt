/*
 * Pairs a wallet id with its mnemonic as a Serializable data value.
 */
package com.telrivio.wallet.data.preference

import java.io.Serializable

data class WalletPair(val walletId: String, val mnemonic: String) : Serializable
