package com.walletconnect;

/** An action of the choose-account flow (OpenChooseAccountAction). */
public interface AccountAction {
}
