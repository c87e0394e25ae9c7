/*
 * Generated message type with a default instance registered in the static initializer. Method p
 * dispatches on an operation code that starts at 1 and returns the initialized flag, a schema
 * descriptor, a new instance, a builder or the default instance.
 */
package com.walletconnect;

public final class ProtoMessage extends kzd implements a5e {
    private static final ProtoMessage defaultInstance;
    private int bitField;
    private int enumValue_ = 4369;
    private String textValue_ = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        kzd.j(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object p(int i, kzd other) {
        switch (i - 1) {
            case 0:
                // Always reports initialized, because this message keeps no memoized flag.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new t6e(defaultInstance, "", new Object[]{"", "", s2f.a, ""});
            case 3:
                return new ProtoMessage();
            case 4:
                // Code 2 and unknown codes return null without touching any state.
                return new yme((Object) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
