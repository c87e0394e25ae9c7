/*
 * Abstract subtype of ResponseBase that adds no members of its own.
 */
package com.walletconnect;

public abstract class AbstractResponse extends ResponseBase {
}
