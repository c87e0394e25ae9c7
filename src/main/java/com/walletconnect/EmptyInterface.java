/*
 * Interface with no members, usable only as a type marker.
 */
package com.walletconnect;

public interface EmptyInterface {
}
