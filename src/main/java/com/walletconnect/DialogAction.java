/*
 * An empty abstract Java class that declares no fields or methods of its own.
 */
package com.walletconnect;

public abstract class DialogAction {
}
