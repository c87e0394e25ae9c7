/*
 * Mutable layout state: space available, current position, item and layout directions, start and
 * end lines, plus stopped, unlimited and enabled flags. toString prints the six numeric fields but
 * none of the flags.
 */
package com.walletconnect;

public final class dl6 {
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public boolean stopped;
    public boolean unlimited;
    /**
     * enabled starts true, while stopped and unlimited start false.
     */
    public boolean enabled = true;
    public int startLine = 0;
    public int endLine = 0;

    public final String toString() {
        StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
        builder.append(this.available);
        builder.append(", mCurrentPosition=");
        builder.append(this.currentPosition);
        builder.append(", mItemDirection=");
        builder.append(this.itemDirection);
        builder.append(", mLayoutDirection=");
        builder.append(this.layoutDirection);
        builder.append(", mStartLine=");
        builder.append(this.startLine);
        builder.append(", mEndLine=");
        return w8.r(builder, this.endLine, '}');
    }
}
