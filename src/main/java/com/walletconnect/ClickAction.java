/*
 * An empty interface that declares no methods, so implementing it adds no behaviour.
 */
package com.walletconnect;

public interface ClickAction {
}
