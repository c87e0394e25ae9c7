package com.walletconnect

import com.telrivio.wallet.managers.chat.common.DdChainAddress

/** The peers the chat account blocked, as the account settings list them. */
typealias BlockedAccounts = List<DdChainAddress>
