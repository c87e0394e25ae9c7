/*
 * Declares no methods, so implementing it adds nothing beyond the type itself.
 */
package com.walletconnect;

public interface Tag {
}
