/*
 * Immutable holder for one ScanResultBase reference, set at construction.
 */
package com.walletconnect;

public final class ValueHolder3 {
    public final ScanResultBase value;

    public ValueHolder3(ScanResultBase scanResultBase) {
        this.value = scanResultBase;
    }
}
