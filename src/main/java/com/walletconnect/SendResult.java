package com.walletconnect;

/** The outcome of a send (SendSuccessState). */
public interface SendResult {
}
