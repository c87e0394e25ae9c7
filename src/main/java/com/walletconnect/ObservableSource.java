/*
 * Adds no members of its own to the InvoiceReducer contract.
 */
package com.walletconnect;

public interface ObservableSource extends InvoiceReducer {
}
