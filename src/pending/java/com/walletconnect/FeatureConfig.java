/*
 * Protocol buffer message type that holds optional sub-messages, scalar fields and repeated lists.
 * Presence of the optional fields is tracked as bits in bitField0_, and each sub-message getter
 * falls back to that type's default instance when its field is null. dynamicMethod answers the
 * runtime's generic requests: it reports or records the memoized initialization state, builds
 * schema info, and creates new instances or builders, or returns the shared default. A static
 * block creates that default once and registers it with ProtoMessage.
 */
package com.walletconnect;

public final class FeatureConfig extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final FeatureConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private int flavor_;
    private AppInfoMessage appInfo_;
    private LocalizedTextMessage limits_;
    /**
     * Starts at 2, which is neither of the 0 or 1 values that dynamicMethod stores.
     */
    private byte memoizedIsInitialized = 2;
    private OptionsMessage options_;
    private PersonalizationRecord policy_;
    private ProtoDataMessage protoData_;
    private double ratio_;
    private ScheduleMessage schedule_;
    private TypefaceDefaultMessage typefaceDefault_;
    private ContactDetailsMessage util_;
    private ProtoStringPair wallpaper_;
    private TypefaceInfoMessage typefaceInfo_;
    private ProtoBytes extraBytes_ = ProtoBytes.EMPTY;
    private int mode_;
    private String extraText_ = "";
    private ProtoList items_;
    private IntProtoList extraMap_;
    private ProtoList hierarchyList_;
    private boolean fieldBool_;
    private String fieldKey_;
    private ProtoBytes fieldText_;

    public FeatureConfig() {
        // Field initializers have already run, so extraBytes_ is ProtoBytes.EMPTY by now. items_
        // and hierarchyList_ share one immutable empty list, extraMap_ starts as the empty int
        // list, and fieldText_ reuses the same empty bytes. fieldBool_ defaults to true.
        ImmutableArrayList emptyItems = (ImmutableArrayList) (items_ = ImmutableArrayList.EMPTY);
        extraMap_ = IntProtoArrayList.EMPTY;
        fieldKey_ = "";
        hierarchyList_ = emptyItems;
        fieldBool_ = true;
        fieldText_ = extraBytes_;
    }

    public static void setItem(FeatureConfig featureConfig, int index, VersionMessage versionMessage) {
        ProtoList items = featureConfig.items_;
        // Copy-on-write: a list that is not mutable is first replaced by a mutable copy. The
        // copy's capacity is twice the size, or 10 when the list is empty; for example, an
        // immutable list of 4 becomes a copy with capacity 8.
        if (!((AbstractMutableList) items).isMutable) {
            int s = items.size();
            featureConfig.items_ = items.mutableCopyWithCapacity(s == 0 ? 10 : s + s);
        }
        featureConfig.items_.set(index, versionMessage);
    }

    public static FeatureConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads the wallpaper_ field, falling back to ProtoStringPair's default when it is unset; the
     * other sub-message getters follow the same pattern.
     */
    public final ProtoStringPair getNetworkConfig() {
        ProtoStringPair protoStringPair = this.wallpaper_;
        return protoStringPair == null ? ProtoStringPair.defaultInstance() : protoStringPair;
    }

    public final TypefaceInfoMessage getRuleSet() {
        TypefaceInfoMessage typefaceInfo = this.typefaceInfo_;
        return typefaceInfo == null ? TypefaceInfoMessage.getDefaultInstance() : typefaceInfo;
    }

    /**
     * Each hasFlag method tests one presence bit of bitField0_; for example, this one is true only
     * when bit 0x1000 is set.
     */
    public final boolean hasFlag1000() {
        return (this.bitField0_ & 0x1000) != 0;
    }

    public final boolean hasFlag20() {
        return (this.bitField0_ & 0x20) != 0;
    }

    public final boolean hasFlag400() {
        return (this.bitField0_ & 0x400) != 0;
    }

    public final boolean hasFlag40() {
        return (this.bitField0_ & 0x40) != 0;
    }

    public final boolean hasFlag80() {
        return (this.bitField0_ & 0x80) != 0;
    }

    public final boolean hasFlag200() {
        return (this.bitField0_ & 0x200) != 0;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final ContactDetailsMessage getTimerConfig() {
        ContactDetailsMessage contactDetailsMessage = this.util_;
        return contactDetailsMessage == null ? ContactDetailsMessage.getDefaultInstanceForType() : contactDetailsMessage;
    }

    public final AppInfoMessage getAppInfo() {
        AppInfoMessage appInfo = this.appInfo_;
        return appInfo == null ? AppInfoMessage.getDefaultInstance() : appInfo;
    }

    public final ScheduleMessage getSchedule() {
        ScheduleMessage schedule = this.schedule_;
        return schedule == null ? ScheduleMessage.getDefaultInstance() : schedule;
    }

    public final PersonalizationRecord getPolicy() {
        PersonalizationRecord personalizationRecord = this.policy_;
        return personalizationRecord == null ? PersonalizationRecord.getDefault() : personalizationRecord;
    }

    public final OptionsMessage getOptions() {
        OptionsMessage options = this.options_;
        return options == null ? OptionsMessage.getDefaultInstance() : options;
    }

    public final LocalizedTextMessage getLimits() {
        LocalizedTextMessage localizedTextMessage = this.limits_;
        return localizedTextMessage == null ? LocalizedTextMessage.getDefaultInstanceCopy() : localizedTextMessage;
    }

    @Override
    public final Object dynamicMethod(int methodId, ProtoMessage message) {
        int step = methodId - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            // A null message stores 0 and any other message stores 1; for example,
                            // dynamicMethod(2, someMessage) sets the memo to 1.
                            if (message == null) {
                                step = 0;
                            } else {
                                step = 1;
                            }
                            this.memoizedIsInitialized = (byte) step;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new FeatureConfigBuilder();
                }
                return new FeatureConfig();
            }
            // The schema info pairs the default instance with a constant descriptor string and
            // object array; that array also references BooleanLookup, ValidatorHolder and
            // VersionMessage.class twice.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BooleanLookup.instance, "", "", "", ValidatorHolder.INSTANCE, "", "", "", "", "", "", "", VersionMessage.class, "", "", VersionMessage.class, "", "", "", "", "", "", "", ""});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    /**
     * Reads typefaceDefault_, which is a different field from the typefaceInfo_ that getRuleSet
     * reads.
     */
    public final TypefaceDefaultMessage getRuleSetOrDefault() {
        TypefaceDefaultMessage typefaceDefault = this.typefaceDefault_;
        return typefaceDefault == null ? TypefaceDefaultMessage.getDefaultInstance() : typefaceDefault;
    }

    public final boolean hasFlag10() {
        return (this.bitField0_ & 0x10) != 0;
    }

    public final boolean hasFlag100() {
        return (this.bitField0_ & 0x100) != 0;
    }

    public final boolean hasFlag800() {
        return (this.bitField0_ & 0x800) != 0;
    }

    public final ProtoBytes getTagBytes() {
        return extraBytes_;
    }

    public final String getTagText() {
        return extraText_;
    }

    /**
     * Returns the stored list itself, which after setItem may be the mutable copy rather than the
     * shared empty list.
     */
    public final ProtoList getItemList() {
        return this.items_;
    }

    public final int getFlavorOrDefault() {
        // A converted value of 0 is replaced by 1, so this getter never returns 0;
        // getModeOrDefault below applies the same rule to mode_.
        int flavor = NavControllerProvider.flavorFromNumber(this.flavor_);
        if (flavor == 0) {
            return 1;
        }
        return flavor;
    }

    public final int getModeOrDefault() {
        int mode = ModeNumbers.fromNumber(this.mode_);
        if (mode == 0) {
            return 1;
        }
        return mode;
    }

    static {
        // Runs once at class initialization, creating the shared default returned by
        // getDefaultInstance and by dynamicMethod id 6, and registering it with ProtoMessage.
        FeatureConfig instance = new FeatureConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(FeatureConfig.class, instance);
    }
}
