/*
 * Message class holding a label string and a wke payload, with a default instance registered with
 * kzd when the class loads. Its p follows the same index dispatch as dkd but answers the flag
 * request with a constant and returns null for unknown indexes.
 */
package com.walletconnect;

public final class dke extends kzd implements a5e {
    private static final dke DEFAULT_INSTANCE;
    private int bitField0_;
    private String label_ = "";
    private wke payload_;

    static {
        dke dke = new dke();
        DEFAULT_INSTANCE = dke;
        kzd.j(dke.class, dke);
    }

    public static dke getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object p(int i, kzd kzd) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new yme(24, null);
                }
                return new dke();
            }
            Object[] objArr = {"", "", ""};
            dke dke = DEFAULT_INSTANCE;
            return new t6e(dke, "", objArr);
        }
        // Index 1 always answers 1, so this message keeps no initialization state of its own.
        return (byte) 1;
    }
}
