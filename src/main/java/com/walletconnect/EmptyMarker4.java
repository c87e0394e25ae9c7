/*
 * Interface with no members; implementing it adds nothing but the type.
 */
package com.walletconnect;

public interface EmptyMarker4 {}
