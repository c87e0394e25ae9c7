/*
 * Empty final implementation of Marker16, with no state or behaviour.
 */
package com.walletconnect;

public final class NoOpImpl implements Marker16 {
}
