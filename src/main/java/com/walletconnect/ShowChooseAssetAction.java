/*
 * Address-book action carrying one show flag; reduce hands itself and the state to
 * StringEscaper.reduceAddressBookState. Equality, hash and text depend only on show.
 */
package com.walletconnect;

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState;

public final class ShowChooseAssetAction implements AddressBookAction {
    public final boolean show;

    @Override
    public final AddressBookState reduce(AddressBookState state) {
        return StringEscaper.reduceAddressBookState(this, state);
    }

    public ShowChooseAssetAction(boolean z) {
        this.show = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowChooseAssetAction)) return false;

        ShowChooseAssetAction that = (ShowChooseAssetAction) other;

        return this.show == that.show;
    }

    @Override
    public final int hashCode() {
        // These are the same values Boolean.hashCode uses, so equal flags give equal hashes.
        return this.show ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The prefix is built here; the flag and the closing parenthesis are passed to the helper.
        return StringBuilderUtils2.finishWithBoolean(new StringBuilder("ShowChooseAsset(show="), this.show, ")");
    }
}
