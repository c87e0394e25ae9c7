/*
 * A NullPointerException subtype with no members of its own.
 */
package com.walletconnect;

public final class NullDereferenceException extends NullPointerException {
}
