/*
 * Interface that extends InvoiceReducer and declares no members of its own.
 */
package com.walletconnect;

public interface TypedSink extends InvoiceReducer {
}
