package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange

/** The chat's emoji-search changes under their short names. */
typealias jj8 = PartialChatStateChange.SearchEmoji
typealias ij8 = OpenSearchAction
typealias hj8 = PartialChatStateChange.SearchEmoji.Close
