/*
 * An empty interface with no members, so implementing it needs no methods.
 */
package com.walletconnect;

public interface LocaleSource {
}
