/*
 * Lite message with two byte fields, two strings, four float ratios and an int mode, whose default
 * instance is registered with LiteMessage when the class loads. Builders come from that default,
 * and dynamicMethod answers requests for a new instance, a builder, the default or message info.
 */
package com.walletconnect;

/**
 * StyleConfig Message
 */
public final class StyleConfig extends
        LiteMessage
    implements
    MessageOrBuilder
{

    private static final StyleConfig DEFAULT_INSTANCE;
    private int bitField0;
    private Bytes primary;
    private String text = "";
    private String label;
    private Bytes secondary;
    private float startRatio;
    private float endRatio;
    private float midRatio;
    private float highRatio;
    private int mode;

    /**
     * Defaults: both byte fields empty, label empty, ratios 0.25, 0.25, 0.5 and 0.85 in
     * declaration order, mode 1.
     */
    public StyleConfig() {
        this.primary = Bytes.EMPTY;


        this.label = "";
        this.secondary = Bytes.EMPTY;
        this.startRatio = 0.25F;
        this.endRatio = 0.25F;
        this.midRatio = 0.5F;
        this.highRatio = 0.85F;
        this.mode = 1;
    }

    public static StyleConfigBuilder newBuilder() {
        return (StyleConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StyleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPrimary(StyleConfig message, Bytes value) {
        // getClass() on null throws NullPointerException, so a null value is rejected before the
        // field or its presence bit (0x2 here, 0x8 in setSecondary) changes.
        value.getClass();
        message.primary = value;
        message.bitField0 |= 0x2;
    }

    public static void setSecondary(StyleConfig message, Bytes value) {
        value.getClass();
        message.secondary = value;
        message.bitField0 |= 0x8;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // Codes are shifted down by one; e.g. method 4 reaches case 3 and returns a new
        // StyleConfig, and any code without a case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new StyleConfig();
            case 4:
                return new StyleConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        StyleConfig defaultInstance = new StyleConfig();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StyleConfig.class, defaultInstance);
    }
}
