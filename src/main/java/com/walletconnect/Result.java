/*
 * getDataOrNull returns a Success's data and returns null for any other Result subtype.
 */
package com.walletconnect;

import com.telrivio.wallet.utils.Result.Success;

public abstract class Result {
    public static final int $stable = 0;

    public final Object getDataOrNull() {
        return this instanceof Success ? ((Success) this).getData() : null;
    }
}
