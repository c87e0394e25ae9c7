/*
 * A listener with start, stop and reset, plus calls that set or clear a NodeVisitor mode.
 */
package com.walletconnect;

public interface StateListener2 {
    void start();

    void setMode(NodeVisitor mode);

    void stop();

    void reset();

    void clearMode(NodeVisitor mode);
}
