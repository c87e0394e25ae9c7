package com.telrivio.wallet.ui.main.settings.safety.secret_phrase

import androidx.lifecycle.LiveData
import com.telrivio.wallet.data.wallet.WalletData
import com.walletconnect.SettingsManager

/** The name the wallets list shows and searches: the wallet's title. */
val WalletData.name: String get() = title

/** Whether actions are protected by the PIN (the stored PIN lock), as the wallets list asks before the phrase. */
val SettingsManager.protectActionEnabled: LiveData<Boolean> get() = lockEnabled
