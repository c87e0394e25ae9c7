/*
 * A lite protobuf message carrying a list of fields, a syntax number and a nested value. One
 * default instance is created and registered when the class loads. dynamicMethod dispatches the
 * framework's per-message requests by number, returning that shared default, a fresh instance, a
 * builder, the message info or the memoized initialization flag.
 */
package com.walletconnect;

public final class ProtoMessage6 extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoList fields_;
    private int syntax_;
    private NestedMessage value_;
    /**
     * 2 means not yet recorded. The default branch of dynamicMethod sets it to 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        LiteMessage.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }

    public ProtoMessage6() {
        ImmutableArrayList immutableArrayList = ImmutableArrayList.EMPTY;
        // New messages start with the shared empty list, not a fresh one.
        this.fields_ = immutableArrayList;
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.walletconnect.LiteMessage
    public final Object dynamicMethod(int i, LiteMessage message) {
        // The selector is shifted down by one: i = 1 returns the flag, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default instance. i = 2 and any other value fall to
        // default.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new MessageInfoHolder(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new LiteBuilder(5, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A non-null argument records 1 and null records 0, then null is returned.
                this.memoizedIsInitialized = message != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    public final ProtoList getFields() {
        return this.fields_;
    }

    public final int getSyntax() {
        int syntax;
        // Maps the stored number: 0 gives 1, 1 gives 2, 2 gives 3. Anything else gives 0, which
        // the last line turns into 1; for example, 5 returns 1.
        int value = this.syntax_;
        if (value != 0) {
            syntax = 2;
            if (value != 1) {
                syntax = 3;
                if (value != 2) {
                    syntax = 0;
                }
            }
        } else {
            syntax = 1;
        }
        return syntax == 0 ? 1 : syntax;
    }
}
