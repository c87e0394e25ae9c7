/*
 * Empty final class with no members, usable only as a type.
 */
package com.walletconnect;

public final class EmptyMarker5 {
}
