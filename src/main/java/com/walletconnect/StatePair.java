package com.walletconnect;

/**
 * Contract exposing two boolean state queries: done and ready.
 */
public interface StatePair {
   boolean isDone();

   boolean isReady();
}
