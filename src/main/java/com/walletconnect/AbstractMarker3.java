/*
 * Abstract base type with no members; subclasses carry all behaviour.
 */
package com.walletconnect;

public abstract class AbstractMarker3 {
}
