/*
 * Reads positions, sizes and paddings of a ParentLayout and its children along one axis chosen by
 * orientation: 0 selects the horizontal values (left, right, width) and any other value selects
 * the vertical ones (top, bottom, height). Child extents add the layout's decoration insets and
 * the child's margins from its LayoutParams, so start and end positions bracket all the space a
 * child takes up. getTotalMarginSize measures the axis opposite the selected one, and setSpace
 * shifts all children along the selected axis. The decorated-bound methods fill the inherited
 * tmpRect, so calls share that scratch object.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.view.View;

public final class MarginHelper extends BaseOrientationHelper {
    /**
     * 0 means horizontal; every other value, not only 1, is treated as vertical.
     */
    public final int orientation;

    public MarginHelper(ParentLayout parentLayout, int i) {
        super(parentLayout);
        this.orientation = i;
    }

    /**
     * Returns the leading padding of the axis: left when horizontal, top when vertical.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getEndPadding() {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                return layout.getPaddingLeft();
            default:
                return layout.getPaddingTop();
        }
    }

    /**
     * Worked example: a child with right 100, right decoration 4 and right margin 8 ends at 112.
     * The decoration getters are static, so layout.getClass() only makes a null layout throw.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getEndWithMargin(View view) {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                return view.getRight() + ParentLayout.getRightDecorationWidth(view) + layoutParams.rightMargin;
            default:
                LayoutParams layoutParams2 = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                return view.getBottom() + ParentLayout.getBottomDecorationHeight(view) + layoutParams2.bottomMargin;
        }
    }

    /**
     * Gives the coordinate where the content area ends, the layout size minus the trailing
     * padding; width 400 with right padding 16 gives 384.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getInnerSize() {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                return layout.width - layout.getPaddingRight();
            default:
                return layout.height - layout.getPaddingBottom();
        }
    }

    /**
     * The content length between both paddings: width 400 with 16 on each side gives 368, and
     * paddings larger than the size give a negative result.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getInnerSpace() {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                return (layout.width - layout.getPaddingLeft()) - layout.getPaddingRight();
            default:
                return (layout.height - layout.getPaddingTop()) - layout.getPaddingBottom();
        }
    }

    /**
     * Sums the measured size, both decoration insets stored in LayoutParams.b, and both margins:
     * measured width 50, insets 2 and 2, and margins 4 and 4 give 62. It reads the measured size,
     * so it means little before the child has been measured.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getSizeWithMargins(View view) {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                Rect rect = ((LayoutParams) view.getLayoutParams()).b;
                return view.getMeasuredWidth() + rect.left + rect.right + layoutParams.leftMargin + layoutParams.rightMargin;
            default:
                LayoutParams layoutParams2 = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                Rect rect2 = ((LayoutParams) view.getLayoutParams()).b;
                return view.getMeasuredHeight() + rect2.top + rect2.bottom + layoutParams2.topMargin + layoutParams2.bottomMargin;
        }
    }

    /**
     * Returns the layout's widthMode or heightMode field for the axis, not a pixel position.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getStartBound() {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                return layout.widthMode;
            default:
                return layout.heightMode;
        }
    }

    /**
     * Returns the full layout width or height, with no padding subtracted.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getStartPadding() {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                return layout.width;
            default:
                return layout.height;
        }
    }

    /**
     * Mirror of getEndWithMargin: left 10, decoration 4 and margin 8 give -2, so a child with
     * margins can start before zero.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getStartWithMargin(View view) {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                return (view.getLeft() - ParentLayout.getLeftDecorationWidth(view)) - layoutParams.leftMargin;
            default:
                LayoutParams layoutParams2 = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                return (view.getTop() - ParentLayout.getTopDecorationHeight(view)) - layoutParams2.topMargin;
        }
    }

    /**
     * Unlike getSizeWithMargins, this measures the cross axis: orientation 0 sums the measured
     * height with the top and bottom insets and margins.
     */
    public final int getTotalMarginSize(View view) {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        switch (i) {
            case 0:
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                Rect rect = ((LayoutParams) view.getLayoutParams()).b;
                return view.getMeasuredHeight() + rect.top + rect.bottom + layoutParams.topMargin + layoutParams.bottomMargin;
            default:
                LayoutParams layoutParams2 = (LayoutParams) view.getLayoutParams();
                layout.getClass();
                Rect rect2 = ((LayoutParams) view.getLayoutParams()).b;
                return view.getMeasuredWidth() + rect2.left + rect2.right + layoutParams2.leftMargin + layoutParams2.rightMargin;
        }
    }

    /**
     * Fills tmpRect with the layout's decorated bounds for the child and returns its right or
     * bottom edge; each call overwrites the rect.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getEndDecoratedBound(View view) {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        Rect rect = this.tmpRect;
        switch (i) {
            case 0:
                layout.getDecoratedBounds(view, rect);
                return rect.right;
            default:
                layout.getDecoratedBounds(view, rect);
                return rect.bottom;
        }
    }

    /**
     * Same as getEndDecoratedBound, but returns the left or top edge.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final int getStartDecoratedBound(View view) {
        int i = this.orientation;
        ParentLayout layout = this.layout;
        Rect rect = this.tmpRect;
        switch (i) {
            case 0:
                layout.getDecoratedBounds(view, rect);
                return rect.left;
            default:
                layout.getDecoratedBounds(view, rect);
                return rect.top;
        }
    }

    /**
     * Sets nothing itself; it passes the amount to offsetChildrenHorizontal or
     * offsetChildrenVertical, which move every child along the axis.
     */
    @Override // com.walletconnect.BaseOrientationHelper
    public final void setSpace(int i) {
        int i2 = this.orientation;
        ParentLayout layout = this.layout;
        switch (i2) {
            case 0:
                layout.offsetChildrenHorizontal(i);
                break;
            default:
                layout.offsetChildrenVertical(i);
                break;
        }
    }
}
