/*
 * Immutable value made of a library name, a logging switch and an event type number; equality,
 * hashing and text are all derived from these three fields.
 */
package com.walletconnect;

public final class MlKitLoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String str, boolean z, int i) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MlKitLoggingOptions)) {
            return false;
        }
        MlKitLoggingOptions other = (MlKitLoggingOptions) obj;
        if (!this.libraryName.equals(other.libraryName)) {
            return false;
        }
        return this.enableFirelog == other.enableFirelog && this.firelogEventType == other.firelogEventType;
    }

    /**
     * Each step XORs in the next field and multiplies by 1000003. The boolean adds 1231 for true
     * and 1237 for false, matching Boolean.hashCode, so objects that are equal also hash equally.
     */
    public final int hashCode() {
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    public final String toString() {
        return StringBuilderUtils2.appendSuffix(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=").append(this.enableFirelog)
                .append(", firelogEventType="), this.firelogEventType, "}");
    }
}
