package com.walletconnect;

/**
 * Base for two-argument functions; the 2 passed up is that arity.
 */
public abstract class TwoArgBase extends FunctionBase {
    public TwoArgBase() {
        super(2);
    }
}
