/*
 * Immutable holder for an application's execution details, two attribute lists, a background flag
 * and a UI orientation number. Equality, hashing and text form all derive from these five fields.
 * execution is dereferenced by both equals and hashCode, so it must be non-null; the other object
 * fields may be null and are compared and hashed null-safely.
 */
package com.walletconnect;

public final class ApplicationSettings extends ApplicationReport {
    public final ApplicationExecution execution;
    public final AttributeList customAttributes;
    public final AttributeList internalKeys;
    public final Boolean background;
    public final int uiOrientation;

    /**
     * Stores each argument as given, with no checks, so a null execution only fails later, in
     * equals or hashCode.
     */
    public ApplicationSettings(ApplicationExecution execution, AttributeList customAttributes, AttributeList internalKeys, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;

    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ApplicationReport) {
            ApplicationSettings application = (ApplicationSettings) (ApplicationReport) obj;
            // The objects differ as soon as one field differs: execution is compared with equals,
            // the three nullable fields treat two nulls as equal and null against non-null as
            // different, and uiOrientation is compared by int value.
            if (!this.execution.equals(application.execution) || (this.customAttributes == null ? application.customAttributes != null : !this.customAttributes.equals(application.customAttributes)) || (this.internalKeys == null ? application.internalKeys != null : !this.internalKeys.equals(application.internalKeys)) || (this.background == null ? application.background != null : !this.background.equals(application.background)) || this.uiOrientation != application.uiOrientation)
                return false;

            return true;

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (acc ^ fieldHash) * 1000003, with a null field hashing to 0.
        // uiOrientation is XORed in last with no multiply, so orientations 0 and 1 give hashes
        // that differ only in the low bit.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        int hashCode2 = (((hashCode ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003 ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003 ^ (this.background != null ? this.background.hashCode() : 0)) * 1000003;
        return this.uiOrientation ^ hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Application{execution=");
        stringBuilder.append(this.execution);
        stringBuilder.append(", customAttributes=");
        stringBuilder.append(this.customAttributes);
        stringBuilder.append(", internalKeys=");
        stringBuilder.append(this.internalKeys);
        stringBuilder.append(", background=");
        stringBuilder.append(this.background);
        stringBuilder.append(", uiOrientation=");
        stringBuilder.append(this.uiOrientation);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
