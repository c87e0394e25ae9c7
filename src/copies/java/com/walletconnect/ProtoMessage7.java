/*
 * Lite message type with one int presence field, one enum value and one long value. A single
 * default instance is created and registered when the class loads, and dynamicMethod answers the
 * base class's integer-coded requests.
 */
package com.walletconnect;

public final class ProtoMessage7 extends LiteMessageBase implements MessageMarker {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int presenceBits = 0;
    private int enumValue = 0;
    private long numberValue = 0;

    static {
        ProtoMessage7 protoMessage7 = new ProtoMessage7();
        DEFAULT_INSTANCE = protoMessage7;
        // Registration happens in the static block, so the default instance exists before any
        // caller can reach getDefaultInstance.
        LiteMessageBase.registerDefaultInstance(ProtoMessage7.class, protoMessage7);
    }

    public static ProtoMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // Traced by input: 1 returns byte 1, 3 a MessageInfoTable, 4 a fresh ProtoMessage7, 5 a
        // MessageBuilder, 6 the default instance. Any other code, 2 included, returns null.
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
                    return new MessageBuilder(17, null);
                }
                return new ProtoMessage7();
            }
            // The table is built from the default instance and an object array whose only
            // non-string entry is EnumVerifier.INSTANCE.
            return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifier.INSTANCE, ""});
        }
        return (byte) 1;
    }
}
