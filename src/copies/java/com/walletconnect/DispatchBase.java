/*
 * An empty abstract subtype of AbstractDispatcher that adds no members.
 */
package com.walletconnect;

public abstract class DispatchBase extends AbstractDispatcher {
}
