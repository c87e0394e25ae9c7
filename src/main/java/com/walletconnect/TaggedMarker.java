/*
 * An interface with no members, used only to tag implementing types.
 */
package com.walletconnect;

public interface TaggedMarker {
}
