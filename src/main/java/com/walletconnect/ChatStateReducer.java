package com.walletconnect;

import com.telrivio.wallet.ui.main.chat.chat.ChatState;

public interface ChatStateReducer {
    ChatState reduce(ChatState viewState);
}
