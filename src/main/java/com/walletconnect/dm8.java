/*
 * Marker interface extending zm8 without declaring any members.
 */
package com.walletconnect;

public interface dm8 extends zm8 {
}
