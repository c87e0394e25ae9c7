package com.walletconnect

// App classes of other packages that the first commit's com.walletconnect files name without an import.

typealias ChatClientManager = com.telrivio.wallet.managers.chat.ChatClientManager

/** App's injected chat client (`chatClientManager: ah1`), as the DI code names it. */
typealias ah1 = com.telrivio.wallet.managers.chat.ChatClientManager
