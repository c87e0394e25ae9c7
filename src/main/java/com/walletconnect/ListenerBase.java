/*
 * Abstract subtype of PayloadWrapper that declares no members of its own.
 */
package com.walletconnect;

public abstract class ListenerBase extends PayloadWrapper {
}
