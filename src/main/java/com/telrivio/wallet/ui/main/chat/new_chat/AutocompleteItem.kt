package com.telrivio.wallet.ui.main.chat.new_chat

/** A user the new chat search found. */
typealias AutocompleteItem = NewChatViewModel.SearchUser
