/*
 * A marker type that extends StableInterface and adds no members.
 */
package com.walletconnect;

public interface ViewModelMarker extends StableInterface {
}
