/*
 * Abstract LambdaBase subclass whose constructor always passes 2 to the parent.
 */
package com.walletconnect;

public abstract class TwoArgBase extends LambdaBase {
    public TwoArgBase() {
        super(2);
    }
}
