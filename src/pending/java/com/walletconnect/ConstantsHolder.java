/*
 * Exposes the shared ConstantsHolderCompanion as DEFAULT and a TypedWrapper built with 11 as
 * constant.
 */
package com.walletconnect;

public interface ConstantsHolder {
    public static final ConstantsHolderCompanion DEFAULT = ConstantsHolderCompanion.INSTANCE;

    public static final TypedWrapper constant = new TypedWrapper(11);
}
