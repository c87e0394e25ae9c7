package com.walletconnect;

public interface ConstantsHolder {
    /**
     * Exposes the shared companion instance through the interface.
     */
    public static final ConstantsHolderCompanion DEFAULT = ConstantsHolderCompanion.INSTANCE;
}
