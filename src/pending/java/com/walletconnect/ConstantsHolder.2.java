package com.walletconnect;

public abstract class ConstantsHolder {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final TypedWrapper constant = new TypedWrapper(11);
}
