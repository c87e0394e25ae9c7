/*
 * Abstract NodeBase subclass whose constructor always passes 0 to the parent.
 */
package com.walletconnect;

public abstract class BaseNodeElement extends NodeBase {
    public BaseNodeElement() {
        super(0);
    }
}
