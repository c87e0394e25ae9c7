/*
 * Carries the key of the coin whose toggle was tapped, as an fgc interaction.
 */
package com.telrivio.wallet.ui.main.settings.crypto_signals.interaction

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.fgc

data class CoinToggleInteraction(val coinKey: CoinKey) : fgc
