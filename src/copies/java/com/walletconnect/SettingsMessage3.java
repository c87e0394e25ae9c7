/*
 * Gives a message class a single default instance, created and registered when the class loads.
 * dynamicMethod picks an action from a numeric code: it returns the stored flag, schema info, a
 * fresh instance, a builder or the default instance. Any other code records whether a message was
 * passed.
 */
package com.walletconnect;

public final class SettingsMessage3 extends LiteMessage implements LiteMessageView {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0_;
    private SettingsDetails details_;
    private ProtoNumberList extensions_ = NumberListSupport.EMPTY;
    private ProtoList fields_ = ProtoListSupport.EMPTY;
    private boolean enabled_ = true;
    private String title_ = "";
    private String subtitle_ = "";
    /**
     * Starts at 2, a value the default branch of dynamicMethod never writes, since that branch
     * stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Built once in the static initializer, so getDefaultInstance hands back this same object
        // on every call.
        SettingsMessage3 settingsMessage = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage3.class, settingsMessage);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are shifted down by one: i of 1 reads the flag, 3 the schema, 4 a new instance, 5
        // a builder, 6 the default; 2 or any other value falls to default.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder((Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 1 for a non-null message and 0 for null, then returns null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
