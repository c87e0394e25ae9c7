/*
 * Protobuf-lite message with an int version (field 1) and a zg6 params message (field 2), built on
 * the protobuf runtime shaded inside Tink. A static default instance is created and registered
 * with t45 when the class loads. newBuilder and parseFrom both start from that instance. The
 * runtime asks j for each MethodToInvoke it needs.
 */
package com.walletconnect;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class VersionedConfig extends t45 {
    private static final VersionedConfig DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile ri8 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private zg6 params_;
    private int version_;

    static {
        // DEFAULT_INSTANCE must be set and registered before anything else runs, because
        // newBuilder, parseFrom and j all read it.
        VersionedConfig versionedConfig = new VersionedConfig();
        DEFAULT_INSTANCE = versionedConfig;
        t45.t(VersionedConfig.class, versionedConfig);
    }

    public static void clearVersion(VersionedConfig versionedConfig) {
        versionedConfig.version_ = 0;
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static wg6 newBuilder() {
        return (wg6) DEFAULT_INSTANCE.i();
    }

    public static VersionedConfig parseFrom(g31 input, w44 extensionRegistry) throws rw5 {
        return (VersionedConfig) t45.r(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setParams(VersionedConfig versionedConfig, zg6 params) {
        // getClass() throws NullPointerException on a null argument, so this method never stores
        // null in params_.
        params.getClass();
        versionedConfig.params_ = params;
    }

    @Override
    public final Object j(GeneratedMessageLite$MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedConfig();
            case NEW_BUILDER:
                return new wg6();
            case BUILD_MESSAGE_INFO:
                // Lists the backing fields in field-number order, version_ then params_, so the
                // runtime can build the message schema.
                return new of9(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so only one k45 parser is created
                // and published. Calls after that read it without taking the lock.
                ri8 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new k45();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the set request below has nothing
                // to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final zg6 getParams() {
        zg6 params = this.params_;
        // An unset params_ falls back to zg6.x() instead of returning the null field.
        if (params == null) {
            return zg6.x();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
