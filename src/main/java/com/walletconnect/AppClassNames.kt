package com.walletconnect

import com.telrivio.wallet.managers.chat.ChatClientManager

// App classes of other packages that the first commit's com.walletconnect files name without an import.

typealias ChatClientManager = com.telrivio.wallet.managers.chat.ChatClientManager
