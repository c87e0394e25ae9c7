/*
 * Extends SinkBase with a callback setter and two boolean state queries.
 */
package com.walletconnect;

public interface CallbackSink extends SinkBase {
    void setCallback(SinkCallback callback);

    boolean isEnabled();

    boolean isReady();
}
