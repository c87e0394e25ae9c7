/*
 * Callback contract for cancellation plus message, request-data and status handlers.
 */
package com.walletconnect;

public interface RequestCallback {
    void cancel();

    boolean onMessage(String str);

    boolean onRequest(ByteData byteData);

    boolean onStatus(int i, String str);
}
