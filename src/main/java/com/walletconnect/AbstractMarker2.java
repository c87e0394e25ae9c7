/*
 * Declares an empty abstract class with no members, which subclasses can share as a common
 * supertype.
 */
package com.walletconnect;

public abstract class AbstractMarker2 {
}
