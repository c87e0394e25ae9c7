/*
 * Declares an empty interface, a member-free marker type for implementers.
 */
package com.walletconnect;

public interface FragmentBinding {
}
