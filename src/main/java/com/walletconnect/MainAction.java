/*
 * An empty interface: classes can implement it without defining any methods.
 */
package com.walletconnect;

public interface MainAction {
}
