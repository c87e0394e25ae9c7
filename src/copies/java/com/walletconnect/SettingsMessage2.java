/*
 * Protobuf-lite message with a bit field and three int fields, where limit defaults to 100. The
 * default instance is registered at class load and handed out by getDefaultInstance.
 */
package com.walletconnect;

public final class SettingsMessage2 extends LiteProtoMessage implements LiteMessageView {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int bitField;
    private int kind;
    private int extra;
    private int limit = 100;

    static {
        LiteProtoMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the generated-message operations selected by index
    @Override
    public final Object dynamicMethod(int i, LiteProtoMessage message) {
        // The operation code is shifted by one. i=1 returns the initialized marker 1, i=3 the
        // field schema, i=4 a new instance, i=5 a new SharedBuilder and i=6 the default instance;
        // any other i, including 2, returns null.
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
                    return new SharedBuilder(22, null);
                }
                return new SettingsMessage2();
            }
            Object[] objects = {"", "", KindVerifier.INSTANCE, "", ""};
            SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
