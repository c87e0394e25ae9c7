package com.walletconnect;

public interface UiAction {
}
