/*
 * Message type whose behavior goes through dynamicMethod, selected by i - 1. Selector 0 returns 1,
 * 2 returns a MessageInfo over the default instance, 3 returns a new empty message, 4 returns a
 * MessageParser, 5 returns the shared default instance, and anything else returns null.
 */
package com.walletconnect;

public final class SettingsMessage extends LiteMessage implements LiteMessageView {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private int flags_;
    private int offset_;
    private int limit_;
    private int mode_;
    private int count_;
    /**
     * Unlike the other boolean field, this one starts true.
     */
    private boolean defaultEnabled_ = true;
    private String name_ = "";
    private String label_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        // Registration happens once, during class initialization, with the same object that
        // getDefaultInstance returns.
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage argument) {
        int method = i - 1;
        if (method == 0) {
            // Reports initialized for every call, since this type keeps no memoized flag.
            return (byte) 1;
        }
        if (method == 2) {
            // Fifteen entries that mix string entries with value-check singletons; the int check
            // singleton is reused at slots 8, 10 and 12.
            Object[] objArr = new Object[15];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = BooleanValueCheck.INSTANCE;
            objArr[4] = "";
            objArr[5] = "";
            objArr[6] = EnumValueCheck.INSTANCE;
            objArr[7] = "";
            IntValueCheck intCheck = IntValueCheck.INSTANCE;
            objArr[8] = intCheck;
            objArr[9] = "";
            objArr[10] = intCheck;
            objArr[11] = "";
            objArr[12] = intCheck;
            objArr[13] = "";
            objArr[14] = "";
            return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (method == 3) {
            return new SettingsMessage();
        } else {
            if (method == 4) {
                return new MessageParser(20, null);
            }
            // For example, i = 2 gives method 1, which reaches here and returns null.
            if (method != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
