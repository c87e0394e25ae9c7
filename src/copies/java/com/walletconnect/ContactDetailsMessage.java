/*
 * Holds an immutable message with two optional info sub-messages and five text fields, on top of
 * the ProtoMessage runtime. One shared default instance is registered when the class loads.
 * dynamicMethod is the hook through which the runtime and GeneratedMessageBuilder ask for a fresh
 * instance, a builder, schema info or that default. The sub-message getters fall back to
 * InfoMessage's default instead of returning null, and the text fields start empty.
 */
package com.walletconnect;

public final class ContactDetailsMessage extends ProtoMessage implements ProtoMessageOrBuilder {

    private static final ContactDetailsMessage DEFAULT_INSTANCE = new ContactDetailsMessage();
    private int bitField;
    private InfoMessage headerInfo;
    private InfoMessage footerInfo;
    private String title = "";
    private String subtitle = "";
    private String description = "";
    private String address = "";
    private String memo = "";

    static {
        // Registration runs at class load, so the default exists before any instance or builder is
        // requested by class.
        ProtoMessage.registerDefaultInstance(ContactDetailsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * An unset footer reads as InfoMessage's shared default, so callers need no null check; the
     * header getter below works the same way.
     */
    public final InfoMessage getFooterInfo() {
        InfoMessage defInfo = this.footerInfo;
        return defInfo == null ? InfoMessage.getDefaultInstance() : defInfo;
    }

    public final InfoMessage getHeaderInfo() {
        InfoMessage defInfo = this.headerInfo;
        return defInfo == null ? InfoMessage.getDefaultInstance() : defInfo;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAddress() {
        return address;
    }

    public final String getMemo() {
        return memo;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage message) {
        // The selector is shifted down by one before matching. GeneratedMessageBuilder passes 4 to
        // get a fresh ContactDetailsMessage (case 3) and 5 to get a builder (case 4). Case 0
        // answers with the byte 1, and any other selector yields null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ContactDetailsMessage();
            case 4:
                return new ProtoBuilder(7);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ContactDetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContactDetailsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
