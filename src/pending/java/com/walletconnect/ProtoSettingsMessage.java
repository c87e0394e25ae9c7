/*
 * Lite protobuf message holding an id, a label, a description and a type, with presence tracked in
 * bitField0. Static setters write a field and set its bit. dynamicMethod answers the runtime's
 * method codes with message info, new instances, builders or the shared default.
 */
package com.walletconnect;

public final class ProtoSettingsMessage extends GeneratedMessageLite {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String description = "";
    private int id;
    private String label = "";
    private int type;

    static {
        // Registering the default instance at class load lets the runtime find it by class.
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    public static void setDefaultType(ProtoSettingsMessage protoSettingsMessage) {
        // Sets type to 21 and marks presence bit 4; id uses bit 1 and label uses bit 2.
        protoSettingsMessage.type = 21;
        protoSettingsMessage.bitField0 |= 4;
    }

    public static ProtoSettingsMessageBuilder newBuilder() {
        // dynamicMethod(5) lands on case 4 after the shift, which returns a fresh
        // ProtoSettingsMessageBuilder.
        return (ProtoSettingsMessageBuilder) ((MessageLiteBuilder) DEFAULT_INSTANCE.dynamicMethod(5));
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(ProtoSettingsMessage protoSettingsMessage, int id) {
        protoSettingsMessage.bitField0 |= 1;
        protoSettingsMessage.id = id;
    }

    public static void setLabel(ProtoSettingsMessage protoSettingsMessage, String label) {
        // Calling getClass on a null label throws NullPointerException before any state changes.
        label.getClass();
        protoSettingsMessage.bitField0 |= 2;
        protoSettingsMessage.label = label;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Method codes of the lite runtime, shifted down by one
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", EnumVerifiers.SETTING_TYPE, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new ProtoSettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
