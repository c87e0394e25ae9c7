/*
 * A paragraph style value with one field, includeFontPadding, which both constructors set to
 * false.
 */
package com.walletconnect;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;

    static {
        new PlatformParagraphStyle();
    }

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    public PlatformParagraphStyle(int i) {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        boolean otherIncludeFontPadding = ((PlatformParagraphStyle) obj).includeFontPadding;
        return this.includeFontPadding == otherIncludeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, times 31 plus 0,
        // so an instance from either constructor hashes to 1237 × 31 = 38347.
        return (this.includeFontPadding ? 1231 : 1237) * 31 + 0;
    }

    @Override
    public final String toString() {
        // The emoji part comes from ms3.a(0) with a fixed 0, so two instances' strings can differ
        // only in the padding flag.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + ms3.a(0) + ")";
    }
}
