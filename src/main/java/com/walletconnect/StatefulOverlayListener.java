/*
 * An overlay listener subtype that adds no methods of its own.
 */
package com.walletconnect;

public interface StatefulOverlayListener extends OverlayListener {
}
