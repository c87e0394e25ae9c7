/*
 * Deletes a given number of characters after and before the cursor in an editing buffer, clamping
 * each range to the text bounds; the two lengths are checked at construction and define value
 * equality.
 */
package com.walletconnect;

public final class DeleteSurroundingTextCommand implements ResultCallback {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Both lengths must be zero or more; a negative one throws IllegalArgumentException after the
     * fields are already set.
     */
    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean valid = false;
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.").toString());
        }
    }

    @Override // com.walletconnect.ResultCallback
    public final void applyTo(ResultEvent event) {
        int end = event.selectionEnd;
        int after = this.lengthAfterCursor;
        int newEnd = end + after;
        // On integer overflow, delete up to the end of the text
        if (((newEnd ^ end) & (after ^ newEnd)) < 0) {
            newEnd = event.length();
        }
        event.delete(event.selectionEnd, Math.min(newEnd, event.length()));
        int start = event.selectionStart;
        int before = this.lengthBeforeCursor;
        int newStart = start - before;
        // On integer overflow, delete from the start of the text
        if (((newStart ^ start) & (before ^ start)) < 0) {
            newStart = 0;
        }
        event.delete(Math.max(0, newStart), event.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: lengths 2 and 3 hash to 2*31+3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringBuilderUtils2.finish(sb, this.lengthAfterCursor, ')');
    }
}
