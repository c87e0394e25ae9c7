/*
 * Action carrying one show flag for the exchange selector; reduce passes itself and the current
 * WalletsState to WalletComposables.reduceWalletsState and returns the next state.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.wallets.WalletsState;

public final class ExchangeSelectorAction implements ServiceHandle {
    public final boolean show;

    public ExchangeSelectorAction(boolean z) {
        this.show = z;
    }

    @Override
    public final WalletsState reduce(WalletsState walletsState) {
        return WalletComposables.reduceWalletsState(this, walletsState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeSelectorAction)) {
            return false;
        }
        ExchangeSelectorAction exchangeSelectorAction = (ExchangeSelectorAction) obj;
        return this.show == exchangeSelectorAction.show;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so equal
        // actions hash alike.
        return this.show ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // Prints as ExchangeSelector(show=true) or ExchangeSelector(show=false), not under the
        // class name.
        return StringBuilderUtils2.appendWithSuffix(new StringBuilder("ExchangeSelector(show="), this.show, ")");
    }

}
