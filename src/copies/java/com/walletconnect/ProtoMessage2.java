/*
 * Message type built on LiteMessageBase whose invokeMethod answers numbered actions. It can report
 * a byte flag, build layout info, create a fresh instance or a builder, or return the shared
 * default instance. That default instance is created and registered once, when the class
 * initializes.
 */
package com.walletconnect;

public final class ProtoMessage2 extends LiteMessageBase implements MessageMarker {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private String stringField1;
    private String stringField2;
    private String stringField3;
    private int intField1;
    private int intField2;
    private boolean boolField1;
    private boolean boolField2;
    private boolean boolField3;
    private long longField;
    private boolean boolField4;
    private int bitField;
    private int intField3;
    private NestedMessage nestedMessage;

    /**
     * String fields start empty rather than null; every other field keeps its Java default of 0,
     * false or null.
     */
    public ProtoMessage2() {
        this.stringField1 = "";
        this.stringField2 = "";
        this.stringField3 = "";
    }

    @Override
    public final Object invokeMethod(int action, LiteMessageBase data) {
        // Dispatches on action minus 1: action 1 returns byte 1, 3 returns layout info, 4 a new
        // message, 5 a MessageBuilder with 28 and null, and 6 the default instance. Any other
        // action, including 2, returns null. Example: action 4 gives case 3, which returns new
        // ProtoMessage2().
        switch (action - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The sixth and eleventh entries of this array are the EnumValueChecker and
                // StatusCodeChecker singletons; the other entries are strings.
                Object[] objArray = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        EnumValueChecker.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                        StatusCodeChecker.INSTANCE,
                        "",
                        "",
                        "",
                        ""
                };
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayoutInfo(defaultInstance,
                        "",
                        objArray);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new MessageBuilder(28, null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // getDefaultInstance and action 6 both return this same object, which is also handed to
        // LiteMessageBase.registerDefault.
        ProtoMessage2 message = new ProtoMessage2();
        DEFAULT_INSTANCE = message;
        LiteMessageBase.registerDefault(ProtoMessage2.class, message);
    }
}
