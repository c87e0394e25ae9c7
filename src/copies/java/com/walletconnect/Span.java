/*
 * Tracks one span of a StaggeredGridLayoutManager: the child views placed in it, plus cached start
 * and end lines along the primary orientation. getStartLine and getEndLine read the cache and fill
 * it from the first or last view when it is unset. clearCache resets the cache together with the
 * view list. The visibility and focus searches walk the views in list order, flipping their
 * comparisons or direction when the layout is reversed.
 */
package com.walletconnect;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class Span {
    public final ArrayList views = new ArrayList<>();
    /**
     * Integer.MIN_VALUE marks an unset cache for both lines.
     */
    public int cachedStartLine = Integer.MIN_VALUE;
    public int cachedEndLine = Integer.MIN_VALUE;
    public int deletedSize = 0;
    public final int index;
    public final StaggeredGridLayoutManager layoutManager;

    public Span(StaggeredGridLayoutManager layoutManager, int index) {
        this.layoutManager = layoutManager;
        this.index = index;
    }

    public static SpanLayoutParams getSpanLayoutParams(View view) {
        return (SpanLayoutParams) view.getLayoutParams();
    }

    /**
     * Requires at least one view; with an empty list, get(-1) throws IndexOutOfBoundsException.
     */
    public final void updateCachedEnd() {
        ArrayList views = this.views;
        View view = (View) views.get(views.size() - 1);
        SpanLayoutParams params = getSpanLayoutParams(view);
        this.cachedEndLine = this.layoutManager.mPrimaryOrientation.getDecoratedEnd(view);
        // Only null-checks the layout params; their contents don't affect the cached value.
        params.getClass();
    }

    public final void clearCache() {
        views.clear();
        cachedStartLine = Integer.MIN_VALUE;
        cachedEndLine = Integer.MIN_VALUE;
        deletedSize = 0;
    }

    public final int findFirstVisiblePosition() {
        // In reverse layout the scan runs from the last index down to 0 (end -1); otherwise it
        // runs from 0 up to size.
        int end = this.layoutManager.mReverseLayout ? -1 : views.size();
        int start = this.layoutManager.mReverseLayout ? views.size() - 1 : 0;
        return findVisiblePosition(start, end);
    }

    public final int findLastVisiblePosition() {
        // Scans opposite to findFirstVisiblePosition; for example, with 4 views and no reversal it
        // goes from index 3 down to 0.
        int start = this.layoutManager.mReverseLayout ? 0 : views.size() - 1;
        int end = this.layoutManager.mReverseLayout ? views.size() : -1;
        return findVisiblePosition(start, end);
    }

    // Returns the adapter position of the first partially visible child between from (inclusive) and to (exclusive).
    public final int findVisiblePosition(int from, int to) {
        // Bounds are the padded content area; a step of -1 lets the same loop run backwards when
        // to is at or before from.
        int start = this.layoutManager.mPrimaryOrientation.getStartAfterPadding();
        int end = this.layoutManager.mPrimaryOrientation.getEndAfterPadding();
        byte step = 1;
        if (to <= from) {
            step = -1;
        }

        // Stays -1 when no child matches, including when from equals to.
        int position = -1;

        for (int i = from; i != to; i += step) {
            View view = (View) this.views.get(i);
            int childStart = this.layoutManager.mPrimaryOrientation.getDecoratedStart(view);
            int childEnd = this.layoutManager.mPrimaryOrientation.getDecoratedEnd(view);
            boolean startInside;
            if (childStart <= end) {
                startInside = true;
            } else {
                startInside = false;
            }

            boolean endInside;
            if (childEnd >= start) {
                endInside = true;
            } else {
                endInside = false;
            }

            // Matches a child that overlaps the area but sticks out past an edge; with an area of
            // 0..100, a child at 90..120 matches and one at 10..50 doesn't.
            if (startInside && endInside && (childStart < start || childEnd > end)) {
                position = ParentLayout.getPosition(view);
                break;
            }
        }

        return position;
    }

    /**
     * Returns defaultValue only when nothing is cached and the span has no views; otherwise the
     * cache is filled from the last view.
     */
    public final int getEndLine(int defaultValue) {
        int cached = this.cachedEndLine;
        if (cached != Integer.MIN_VALUE) {
            defaultValue = cached;
        } else if (this.views.size() != 0) {
            this.updateCachedEnd();
            defaultValue = this.cachedEndLine;
        }

        return defaultValue;
    }

    /**
     * Direction -1 walks forward from the first view, keeping the last focusable view before
     * position in adapter order (after it when reversed), and stops at the first view that fails.
     * Other directions walk backward from the end with the comparisons mirrored. The result is
     * null when the first view checked fails.
     */
    public final View findFocusableView(int position, int direction) {
        View candidate = null;
        if (direction == -1) {
            int size = this.views.size();

            for (int i = 0; i < size; ++i) {
                View view = (View) this.views.get(i);
                if (this.layoutManager.mReverseLayout && ParentLayout.getPosition(view) <= position
                        || !this.layoutManager.mReverseLayout && ParentLayout.getPosition(view) >= position
                        || !view.hasFocusable()) {
                    break;
                }

                candidate = view;
            }

            return candidate;
        } else {
            for (int i = this.views.size() - 1; i >= 0; --i) {
                View view = (View) this.views.get(i);
                if (this.layoutManager.mReverseLayout && ParentLayout.getPosition(view) >= position
                        || !this.layoutManager.mReverseLayout && ParentLayout.getPosition(view) <= position
                        || !view.hasFocusable()) {
                    return candidate;
                }

                candidate = view;
            }

            return candidate;
        }
    }

    /**
     * Same caching as getEndLine, but from the first view's decorated start; an empty span returns
     * defaultValue without caching anything.
     */
    public final int getStartLine(int defaultValue) {
        int cached = this.cachedStartLine;
        if (cached != Integer.MIN_VALUE) {
            return cached;
        } else if (this.views.size() == 0) {
            return defaultValue;
        } else {
            View view = (View) this.views.get(0);
            SpanLayoutParams params = getSpanLayoutParams(view);
            this.cachedStartLine = this.layoutManager.mPrimaryOrientation.getDecoratedStart(view);
            params.getClass();
            return this.cachedStartLine;
        }
    }
}
