/*
 * Message type with a bit field and two strings that start empty. The static block creates and
 * registers the one default instance at class load, and dynamicMethod picks each operation's
 * result by number.
 */
package com.walletconnect;

public final class SettingsMessage4 extends GeneratedMessageBase {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String version_ = "";

    static {
        SettingsMessage4 settingsMessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = settingsMessage4;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage4.class, settingsMessage4);
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. So 1 returns the byte 1, 3 builds a MessageInfo
        // around the default instance, 4 returns a new instance, 6 returns the default instance,
        // and 2 or anything outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage4 settingsMessage4 = DEFAULT_INSTANCE;
                return new MessageInfo(settingsMessage4, "", objArr);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new RawStructure(3, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
