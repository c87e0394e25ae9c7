package com.walletconnect;

/**
 * Empty interface that declares no members, so implementing it adds no obligations.
 */
public interface Marker2 {
}
