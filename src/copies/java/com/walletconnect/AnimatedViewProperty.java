/*
 * Implements an Android Property whose behaviour is chosen by the integer kind given at
 * construction, so one class can animate several attributes. get and set switch on kind: 0 drives
 * a SwitchCompat thumb position, 1 and 2 write the corners of a BoundsHolder, 3 to 5 move view
 * edges, and 7 reads and writes clip bounds. Kind 6, kinds 8 to 10 and any unlisted kind go
 * through readValue and writeValue for alpha, padding and layout size. Kinds 1 to 5 are
 * write-only, because get returns null for them.
 */
package com.walletconnect;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.WeakHashMap;

public final class AnimatedViewProperty extends Property {
    /**
     * Fixed at construction; each accessor switches on it, and values above 10 take the default
     * branches.
     */
    public final int kind;

    public AnimatedViewProperty(String name, int kind, Class type) {
        super(type, name);
        this.kind = kind;
    }

    /**
     * Kind 6 reads transition alpha, 8 and 9 the layout-params width and height, and 10 the start
     * padding; 7 and any unlisted kind fall to end padding, though get handles kind 7 itself and
     * never routes it here.
     */
    public final Float readValue(View view) {
        switch (kind) {
            case 6:
                return Float.valueOf(ViewLayoutUtil.impl.getTransitionAlpha(view));
            case 7:
            default:
                WeakHashMap viewMap = ViewCompatState.viewMap;
                return Float.valueOf(view.getPaddingEnd());
            case 8:
                // Layout-params sizes can be the negative MATCH_PARENT or WRAP_CONTENT constants
                // rather than pixels.
                return Float.valueOf(view.getLayoutParams().width);
            case 9:
                return Float.valueOf(view.getLayoutParams().height);
            case 10:
                WeakHashMap viewMap2 = ViewCompatState.viewMap;
                return Float.valueOf(view.getPaddingStart());
        }
    }

    /**
     * Rounds the point to whole pixels. Kind 3 moves the right-bottom corner and keeps left and
     * top, kind 4 moves the left-top corner and keeps right and bottom, and any other kind
     * translates the view while keeping its size.
     */
    public final void writePosition(View view, PointF pointF) {
        switch (kind) {
            case 3:
                ViewLayoutUtil.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            case 4:
                ViewLayoutUtil.setLeftTopRightBottom(view, Math.round(pointF.x), Math.round(pointF.y), view.getRight(), view.getBottom());
                return;
            default:
                int round = Math.round(pointF.x);
                int round2 = Math.round(pointF.y);
                // For example, a 100x40 view given the point (10.6, 20.2) gets the bounds 11, 20,
                // 111, 60.
                ViewLayoutUtil.setLeftTopRightBottom(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
        }
    }

    /**
     * Mirrors readValue kind for kind; intValue truncates, so 12.9 is written as 12 pixels.
     */
    public final void writeValue(View view, Float f) {
        switch (kind) {
            case 6:
                ViewLayoutUtil.impl.setTransitionAlpha(view, f.floatValue());
                return;
            case 7:
            default:
                WeakHashMap viewMap = ViewCompatState.viewMap;
                // Only the end padding changes; start, top and bottom are read back and kept.
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
                return;
            case 8:
                view.getLayoutParams().width = f.intValue();
                // Changing the layout params alone does not trigger a new layout, so requestLayout
                // schedules one.
                view.requestLayout();
                return;
            case 9:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 10:
                int intValue = f.intValue();
                int paddingTop = view.getPaddingTop();
                WeakHashMap viewMap2 = ViewCompatState.viewMap;
                view.setPaddingRelative(intValue, paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
                return;
        }
    }

    // Applies the layout only once both corners have been updated the same number of times.
    public final void writeBounds(BoundsHolder bounds, PointF pointF) {
        switch (kind) {
            case 1:
                // getClass() here only forces a NullPointerException when bounds is null.
                bounds.getClass();
                bounds.left = Math.round(pointF.x);
                bounds.top = Math.round(pointF.y);
                // Kind 1 stores the top-left corner and counts the write. For example, after a
                // top-left write the counts are 1 and 0, so nothing is applied; a following
                // bottom-right write makes them 1 and 1, which applies the bounds.
                int i = bounds.topLeftCalls + 1;
                bounds.topLeftCalls = i;
                if (bounds.bottomRightCalls == i) {
                    ViewLayoutUtil.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    // Both counters go back to zero so the next pair of corner writes is matched
                    // afresh.
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                    return;
                }
                return;
            default:
                // Kind 2, and any kind other than 1, writes the bottom-right corner instead.
                bounds.getClass();
                bounds.right = Math.round(pointF.x);
                bounds.bottom = Math.round(pointF.y);
                int i2 = bounds.bottomRightCalls + 1;
                bounds.bottomRightCalls = i2;
                if (bounds.topLeftCalls == i2) {
                    ViewLayoutUtil.setLeftTopRightBottom(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                    return;
                }
                return;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (kind) {
            case 0:
                return Float.valueOf(((SwitchCompat) obj).mThumbPosition);
            case 1:
                BoundsHolder bounds = (BoundsHolder) obj;
                return null;
            case 2:
                BoundsHolder bounds2 = (BoundsHolder) obj;
                return null;
            case 3:
                View view = (View) obj;
                return null;
            case 4:
                View view2 = (View) obj;
                return null;
            case 5:
                View view3 = (View) obj;
                return null;
            case 6:
                return readValue((View) obj);
            case 7:
                View view4 = (View) obj;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                return view4.getClipBounds();
            case 8:
                return readValue((View) obj);
            case 9:
                return readValue((View) obj);
            case 10:
                return readValue((View) obj);
            default:
                return readValue((View) obj);
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 1:
                writeBounds((BoundsHolder) obj, (PointF) obj2);
                return;
            case 2:
                writeBounds((BoundsHolder) obj, (PointF) obj2);
                return;
            case 3:
                writePosition((View) obj, (PointF) obj2);
                return;
            case 4:
                writePosition((View) obj, (PointF) obj2);
                return;
            case 5:
                writePosition((View) obj, (PointF) obj2);
                return;
            case 6:
                writeValue((View) obj, (Float) obj2);
                return;
            case 7:
                View view = (View) obj;
                Rect rect = (Rect) obj2;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                view.setClipBounds(rect);
                return;
            case 8:
                writeValue((View) obj, (Float) obj2);
                return;
            case 9:
                writeValue((View) obj, (Float) obj2);
                return;
            case 10:
                writeValue((View) obj, (Float) obj2);
                return;
            default:
                writeValue((View) obj, (Float) obj2);
                return;
        }
    }
}
