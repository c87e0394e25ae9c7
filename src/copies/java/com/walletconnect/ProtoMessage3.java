/*
 * Message holding a name, title, description, enabled flag, a kind case and a bit field of
 * presence flags. One default instance is made and registered with GeneratedMessageBase when the
 * class loads, and dynamicMethod answers numeric requests with that instance, a fresh instance, a
 * builder or a hue descriptor. The string fields start empty, never null.
 */
package com.walletconnect;

public final class ProtoMessage3 extends GeneratedMessageBase {
    /**
     * Presence bits tested by the getHas methods: 1 id, 2 url, 4 label, 8 size, 16 image; several
     * can be set at once.
     */
    private int bitField0;
    private boolean enabled;
    private int kindCase;
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private String name = "";
    private String title = "";
    private String description = "";

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests 1, 3, 4, 5 and 6 are answered; 2 and any other number return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new hue(ProtoMessage3.DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", "", "", ""});
            case 4:
                return new ProtoMessage3();
            case 5:
                return new MessageBuilder(0);
            case 6:
                return ProtoMessage3.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // Maps the stored kind case to a 1-based kind; unknown values fall back to 1.
    public final int getKind() {
        // kindCase 3 gives 4, while 0 or 9 gives 1.
        return switch (this.kindCase) {
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;
            default -> 1;
        };
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getHasId() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean getHasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean getHasSize() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getHasUrl() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean getHasImage() {
        return (this.bitField0 & 16) != 0;
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so both static getters return the
        // object that was registered.
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        GeneratedMessageBase.registerDefault(ProtoMessage3.class, protoMessage3);
    }
}
