/*
 * An interface that produces a result object from a RequestBatch.
 */
package com.walletconnect;

public interface ResultProvider2 {
    Object provide(RequestBatch requests);
}
