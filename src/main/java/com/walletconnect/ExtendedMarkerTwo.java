/*
 * Extends WalletsReducer without adding any members of its own.
 */
package com.walletconnect;

public interface ExtendedMarkerTwo extends WalletsReducer {

}
