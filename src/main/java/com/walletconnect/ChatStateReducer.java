package com.walletconnect;

public interface ChatStateReducer {
}
