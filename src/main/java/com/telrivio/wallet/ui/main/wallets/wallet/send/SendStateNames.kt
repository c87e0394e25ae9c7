package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.ui.main.wallets.common.UICoinData

/** The coins that SendState lists are the wallet's UI coins. */
typealias WalletContent = UICoinData

/** The user's own wallets that SendState offers as recipients (background, name, address). */
typealias WalletAddressKey = UiWallet

/** The address-book contacts that SendState offers as recipients. */
typealias Contact = UIContact
