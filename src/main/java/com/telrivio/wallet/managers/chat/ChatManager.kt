package com.telrivio.wallet.managers.chat

/** The chat screens' view of the chat client: the first commit's UserSearchManager (ProviderFactory's slot 38). */
typealias ChatManager = com.walletconnect.UserSearchManager
