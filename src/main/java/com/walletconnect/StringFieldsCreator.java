package com.walletconnect;

/** The creator StringFieldsParcelable names: SafeParcelCreator under this name. */
public class StringFieldsCreator extends SafeParcelCreator {
    public StringFieldsCreator(int kind) {
        super(kind);
    }
}
