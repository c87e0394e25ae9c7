/*
 * Protocol message holding an options message, a config message, a label and an enabled flag, with
 * presence kept as bits in bitField0_. One default instance is built and registered with
 * GeneratedMessageBase when the class loads. dynamicMethod hands the base class that instance,
 * fresh instances or a builder by operation code. Getters for the two nested messages fall back to
 * their types' defaults, so they never return null.
 */
package com.walletconnect;

public final class ConfigEntry extends GeneratedMessageBase {

    private static final ConfigEntry DEFAULT_INSTANCE;
    private ProtoMessage3 options;
    /**
     * Presence bits: 1 config, 2 options, 4 enabled, 8 label; each has method tests one of them.
     */
    private int bitField0_;
    private ConfigMessage2 config;

    private String label = "";
    private boolean enabled;

    static {
        ConfigEntry defaultInstance = new ConfigEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigEntry.class, defaultInstance);
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ConfigEntry getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets bit 8 along with the value, so hasLabel reports true afterwards.
     */
    public static void setLabel(ConfigEntry entry, String value) {
        entry.bitField0_ |= 8;
        entry.label = value;
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    // Dispatches on the requested operation code (1-based).
    @Override
    public final Object dynamicMethod(int method) {
        // Example: method 4 gives case 3, a new empty ConfigEntry; method 2 gives case 1, which
        // has no branch and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                ConfigEntry instance = DEFAULT_INSTANCE;
                return new hue(instance, "", objects);
            case 3:
                return new ConfigEntry();
            case 4:
                return new ConfigEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ProtoMessage3 getOptions() {
        ProtoMessage3 dynamicOptions = this.options;
        return dynamicOptions == null ? ProtoMessage3.getDefault() : dynamicOptions;
    }

    public final ConfigMessage2 getConfig() {
        ConfigMessage2 configMessage2 = this.config;
        return configMessage2 == null ? ConfigMessage2.getDefaultInstance() : configMessage2;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 8) != 0;
    }
}
