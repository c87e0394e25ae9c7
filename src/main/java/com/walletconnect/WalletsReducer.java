/*
 * Maps one WalletsState to the next in a single reduce step.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.WalletsState;

public interface WalletsReducer {
    WalletsState reduce(WalletsState walletsState);
}
