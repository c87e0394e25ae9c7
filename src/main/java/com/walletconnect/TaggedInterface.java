/*
 * Empty interface that declares no methods and serves only as a type.
 */
package com.walletconnect;

public interface TaggedInterface {
}
