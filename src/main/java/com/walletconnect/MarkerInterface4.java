/*
 * An empty interface that only extends MarkerBase and adds no members.
 */
package com.walletconnect;

public interface MarkerInterface4 extends MarkerBase {
}
