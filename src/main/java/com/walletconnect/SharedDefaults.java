/*
 * Interface holding one FeeCalculator, created when the interface is initialized.
 */
package com.walletconnect;

public interface SharedDefaults {
    public static final FeeCalculator instance = new FeeCalculator();
}
