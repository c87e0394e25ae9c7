/*
 * Marker interface adding nothing beyond WalletPersonalizationReducer.
 */
package com.walletconnect;

public interface ProcessorContract extends WalletPersonalizationReducer {
}
