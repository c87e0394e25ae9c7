package com.walletconnect

import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent

/** The WalletConnect screen's intent base, as its intent files name it. */
typealias lwc = WalletConnectIntent
