/*
 * Marker interface extending bn8 without declaring any members.
 */
package com.walletconnect;

public interface dl8 extends bn8 {
}
