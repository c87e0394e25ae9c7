package com.walletconnect;

/** The creator VersionParcel names: SafeParcelCreator under this name. */
public class IndexedParcelCreator extends SafeParcelCreator {
    public IndexedParcelCreator(int kind) {
        super(kind);
    }
}
