/*
 * Holds one DataSource2 reference, set at construction and never reassigned.
 */
package com.walletconnect;

public final class ValueHolder2 {
    public final DataSource2 source;

    public ValueHolder2(DataSource2 dataSource) {
        this.source = dataSource;
    }
}
