/*
 * A zero-argument function that returns the item list held in its source's current state data,
 * read fresh on each call.
 */
package com.walletconnect;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SubchannelListSupplier extends LambdaBase implements Function0 {
    public final int mode;
    public final ListSource source;

    public SubchannelListSupplier(ListSource source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final List invoke() {
        // Each mode reads the same field, so the mode value does not change the result.
        switch (this.mode) {
            case 0:
                return this.source.state.data.items;
            case 1:
                return this.source.state.data.items;
            default:
                return this.source.state.data.items;
        }
    }
}
