/*
 * Abstract subclass of fi5 that declares no members of its own.
 */
package com.walletconnect;

public abstract class AbstractFlowBase extends fi5 {
}
