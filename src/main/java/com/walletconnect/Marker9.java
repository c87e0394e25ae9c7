/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package com.walletconnect;

public interface Marker9 {}
