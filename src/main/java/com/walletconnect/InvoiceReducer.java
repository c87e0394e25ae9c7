package com.walletconnect;

public interface InvoiceReducer {
}
