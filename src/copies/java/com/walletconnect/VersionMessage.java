/*
 * Message with two int fields whose presence is tracked in bitField0_: bit 1 for version and bit 2
 * for size. Both are set through static setters that change the given instance. dynamicMethod,
 * selected by i - 1, returns the memoized initialized byte, message info, a new message, a new
 * builder or the default instance. Any other selector stores a new memoized value.
 */
package com.walletconnect;

public final class VersionMessage extends LiteMessage implements LiteMessageView {
    private static final VersionMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_;
    private int size_;
    /**
     * Starts at 2, which differs from the 0 and 1 that dynamicMethod can store.
     */
    private byte memoizedIsInitialized = 2;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        LiteMessage.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessageBuilder newBuilder() {
        return (VersionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(int version, VersionMessage versionMessage) {
        versionMessage.bitField0_ |= 1;
        versionMessage.version_ = version;
    }

    public static void setSize(int size, VersionMessage versionMessage) {
        versionMessage.bitField0_ |= 2;
        versionMessage.size_ = size;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage argument) {
        int method = i - 1;
        if (method == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (method == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (method == 3) {
            return new VersionMessage();
        }
        if (method != 4) {
            if (method != 5) {
                // For example, i = 2 with a null argument stores 0, and a non-null argument stores
                // 1.
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new VersionMessageBuilder();
    }

    /**
     * An unset field reads as 0, the same as a stored 0; only bit 1 of bitField0_ tells the two
     * apart.
     */
    public final int getVersion() {
        return this.version_;
    }

    public final int getSize() {
        return this.size_;
    }
}
