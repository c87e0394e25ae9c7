/*
 * Base for IntBase subclasses that always passes 0 to the super constructor.
 */
package com.walletconnect;

public abstract class IntBaseImpl extends IntBase {
    public IntBaseImpl() {
        super(0);
    }
}
