package com.walletconnect;

/**
 * Combines InvoiceReducer and StableInterface into one type without adding methods.
 */
public interface InvoiceEvent extends InvoiceReducer, StableInterface {
}
