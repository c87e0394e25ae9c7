/*
 * Declares no members of its own and only combines ChatStateReducer with bj8.
 */
package com.walletconnect;

public interface ProtoMarkerInterface extends ChatStateReducer, bj8 {
}
