/*
 * Message type with an int flags field and two string fields. One default instance is created and
 * registered with LiteMessageBase when the class loads.
 */
package com.walletconnect;

public final class ProtoMessage8 extends LiteMessageBase implements LiteMessageMarker {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private int flags_;
    private String firstText_ = "";
    private String secondText_ = "";

    static {
        ProtoMessage8 defaultInstance = new ProtoMessage8();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ProtoMessage8.class, defaultInstance);
    }

    public static ProtoMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newMessageInstance(int op, LiteMessageBase arg) {
        Object obj = null;
        // Dispatches on op: 1 returns byte 1, 2 returns null, 3 returns schema info built on the
        // default instance, 4 a new message, 5 a builder and 6 the shared default instance; any
        // other op returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage8 instance = ProtoMessage8.getDefaultInstance();
                obj = new MessageSchemaInfo(instance, "", objArr);
                return obj;
            case 3:
                return new ProtoMessage8();
            case 4:
                return new LiteBuilder(27, null);
            case 5:
                return ProtoMessage8.getDefaultInstance();
            default:
                return obj;
        }
    }
}
