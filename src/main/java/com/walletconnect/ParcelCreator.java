package com.walletconnect;

/** The creator StringArrayParcelable names: SafeParcelCreator under this name. */
public class ParcelCreator extends SafeParcelCreator {
    public ParcelCreator(int kind) {
        super(kind);
    }
}
