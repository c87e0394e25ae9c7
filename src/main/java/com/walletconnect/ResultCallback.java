package com.walletconnect;

/**
 * Receives each ResultEvent through onResult.
 */
public interface ResultCallback {
    void onResult(ResultEvent resultEvent);
}
