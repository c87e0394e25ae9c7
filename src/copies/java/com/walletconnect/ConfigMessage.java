/*
 * Message class whose behaviour is chosen through dynamicMethod codes. One shared default instance
 * is built and registered when the class loads, and it answers both schema and default-instance
 * requests. Other codes create a fresh message or a builder.
 */
package com.walletconnect;

public final class ConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int value_;
    private SettingsData settings_;
    private PreferenceList preferences_;
    private DetailsData details_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are one-based. After subtracting one, 0 gives the byte 1, 2 gives schema info, 3 a
        // new message, 4 a builder and 5 the shared default. Code 1 and any other code give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", FieldVerifier.INSTANCE, "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 == 4) {
            return new MessageBuilder(10, null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
