/*
 * Single-method predicate interface; test reports whether an object matches.
 */
package com.walletconnect;

public interface Matcher2 {
    boolean test(Object obj);
}
