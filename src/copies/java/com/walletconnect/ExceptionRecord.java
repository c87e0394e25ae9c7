/*
 * Immutable value describing one exception: its type, an optional reason, its frames, an optional
 * cause and an overflow count, with field-by-field equality, a matching hash and a readable dump.
 * Because causedBy is itself a yr2, records can chain causes.
 */
package com.walletconnect;

public final class ExceptionRecord extends yr2 {
    public final yr2 causedBy;
    public final jo5 frames;
    public final int overflowCount;
    public final String reason;
    public final String type;

    public ExceptionRecord(String type, String reason, jo5 frames, yr2 causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        String thisReason;
        yr2 thisCausedBy;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof yr2)) {
            return false;
        }
        ExceptionRecord exceptionRecord = (ExceptionRecord) ((yr2) obj);
        // reason and causedBy are compared null-aware; type and frames are dereferenced directly,
        // so they must be non-null.
        return this.type.equals(exceptionRecord.type) && ((thisReason = this.reason) != null ? thisReason.equals(exceptionRecord.reason) : exceptionRecord.reason == null) && this.frames.equals(exceptionRecord.frames) && ((thisCausedBy = this.causedBy) != null ? thisCausedBy.equals(exceptionRecord.causedBy) : exceptionRecord.causedBy == null) && this.overflowCount == exceptionRecord.overflowCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order type, reason, frames, causedBy, overflowCount, doing an
        // XOR and then a multiply by 1000003 at each step; null fields add 0, so equal records get
        // equal hashes.
        int typeHash = (this.type.hashCode() ^ 1000003) * 1000003;
        String thisReason = this.reason;
        int partialHash = (((typeHash ^ (thisReason == null ? 0 : thisReason.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003;
        yr2 thisCausedBy = this.causedBy;
        return ((partialHash ^ (thisCausedBy != null ? thisCausedBy.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        // Only the prefix fields are built here; the count and the closing brace go through the
        // StringBuilderUtils2 helper.
        return StringBuilderUtils2.finishWithInt(sb, this.overflowCount, "}");
    }
}
