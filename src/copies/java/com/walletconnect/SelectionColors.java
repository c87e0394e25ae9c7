package com.walletconnect;

/**
 * Value holder for two packed colour longs, with equality, hashing and text each delegated per
 * field to ColorHelpers.
 */
public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) other;
        // Both fields must match under ColorHelpers.equalsImpl rather than plain long comparison.
        return ColorHelpers.equalsImpl(this.selectionHandleColor, selectionColors.selectionHandleColor) && ColorHelpers.equalsImpl(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as handle hash * 31 + background hash.
        return (ColorHelpers.hashCodeImpl(this.selectionHandleColor) * 31) + ColorHelpers.hashCodeImpl(this.selectionBackgroundColor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectionColors(selectionHandleColor=");
        // StringBuilderUtils.appendColor receives the handle colour, the builder and the separator
        // text. The background colour is then appended through ColorHelpers.toStringImpl and
        // closed with ')'.
        StringBuilderUtils.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) ColorHelpers.toStringImpl(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
