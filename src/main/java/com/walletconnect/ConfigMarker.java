/*
 * Declares an empty interface with no methods or constants.
 */
package com.walletconnect;

public interface ConfigMarker {
}
