package com.walletconnect;

/**
 * Extends x63 with one method, w, which takes a wt4 value.
 */
public interface yt4 extends x63 {
    void w(wt4 value);
}
