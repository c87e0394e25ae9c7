/*
 * A lite message with two int fields and three string fields, all strings starting empty. The
 * message runtime calls dynamicMethod to obtain its schema info, new instances, a builder and the
 * shared default. The static default is created and registered with the base class when the class
 * loads.
 */
package com.walletconnect;

public final class PersonalizationRecord extends LiteMessage implements LiteMessageMarker {
    private static final PersonalizationRecord DEFAULT_INSTANCE;
    private int flags_;
    private int kind_;
    private String label_ = "";
    private String description_ = "";
    private String reference_ = "";

    static {
        PersonalizationRecord personalizationRecord = new PersonalizationRecord();
        DEFAULT_INSTANCE = personalizationRecord;
        LiteMessage.registerDefault(PersonalizationRecord.class, personalizationRecord);
    }

    public static PersonalizationRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PersonalizationRecord getInstance() {
        return DEFAULT_INSTANCE;
    }

    // Stored kinds 0..2 map to 1..3; anything else falls back to 1
    public final int getKindNumber() {
        int i = this.kind_;
        // For example, kind_ 1 gives 2, while kind_ 7 gives 0, which the next line turns into 1.
        int number = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        return number != 0 ? number : 1;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getReference() {
        return this.reference_;
    }

    public final String getDescription() {
        return this.description_;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Dispatches on i minus one: 0 returns the initialized flag 1, 2 the message info, 3 a
        // fresh instance, 4 a builder and 5 the shared default. Any other value returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.instance, "", "", ""});
        }
        if (i2 == 3) {
            return new PersonalizationRecord();
        }
        if (i2 == 4) {
            return new MessageBuilder(10);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
