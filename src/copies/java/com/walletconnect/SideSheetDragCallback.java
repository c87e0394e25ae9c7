/*
 * Steers horizontal drags of a side sheet on behalf of its SideSheetBehavior. It chooses which
 * view may be captured and keeps horizontal motion between bounds that depend on the attached edge
 * while holding vertical position fixed. As the sheet moves, it moves a neighbouring view's margin
 * along with it. On release, it turns fling speed, direction and position into the value 3 or 5
 * passed to z.
 */
package com.walletconnect;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior<?> sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior<?> sideSheetBehavior) {
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        Reference<?> reference;
        SideSheetBehavior<?> sideSheetBehavior = this.sheetBehavior;
        // Captures only the exact instance p refers to, and only when h is not 1. With p null or
        // cleared, nothing can be dragged.
        if (sideSheetBehavior.h != 1 && (reference = sideSheetBehavior.p) != null && reference.get() == view) {
            return true;
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        SideSheetBehavior<?> sideSheetBehavior = this.sheetBehavior;
        // The bounds depend on which edge the sheet is attached to.
        SheetEdgeState minimumEdgeState = sideSheetBehavior.a;
        int minimumClampPosition;
        // For side 0 the bounds are −l and o; for other sides they are computeOffset and m. clamp
        // keeps i within them.
        switch (minimumEdgeState.side) {
            case 0:
                minimumClampPosition = -minimumEdgeState.behavior.l;
                break;
            default:
                minimumClampPosition = minimumEdgeState.computeOffset();
                break;
        }
        SheetEdgeState maximumEdgeState = sideSheetBehavior.a;
        SideSheetBehavior<?> maximumBehavior = maximumEdgeState.behavior;
        int maximumClampPosition;
        switch (maximumEdgeState.side) {
            case 0:
                maximumClampPosition = maximumBehavior.o;
                break;
            default:
                maximumClampPosition = maximumBehavior.m;
                break;
        }
        return ComposeUiKt.clamp(i, minimumClampPosition, maximumClampPosition);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top pins the sheet vertically, so only horizontal drags move it.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        SideSheetBehavior<?> sideSheetBehavior = this.sheetBehavior;
        return sideSheetBehavior.l + sideSheetBehavior.o;
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        if (i == 1 && this.sheetBehavior.g) {
            this.sheetBehavior.y(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        View view2;
        SideSheetBehavior<?> sideSheetBehavior = this.sheetBehavior;
        Reference<?> reference = sideSheetBehavior.q;
        if (reference != null) {
            view2 = (View) reference.get();
        } else {
            view2 = null;
        }
        // The margin step runs only when q still yields a view with non-null layout params.
        if (view2 != null) {
            View view3 = view2;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
            if (layoutParams != null) {
                SheetEdgeState sheetEdgeState = sideSheetBehavior.a;
                int left = view.getLeft();
                int right = view.getRight();
                SideSheetBehavior<?> edgeBehavior = sheetEdgeState.behavior;
                // Keep the coplanar sibling next to the sheet's moving edge.
                switch (sheetEdgeState.side) {
                    case 0:
                        // For side 0 the left margin follows the sheet's right edge. Otherwise the
                        // right margin becomes m − left, so m = 1080 and left = 800 give 280. Both
                        // apply only while left is at most m.
                        if (left <= edgeBehavior.m) {
                            layoutParams.leftMargin = right;
                        }
                        break;
                    default: {
                        int m = edgeBehavior.m;
                        if (left <= m) {
                            layoutParams.rightMargin = m - left;
                        }
                        break;
                    }
                }
                // The params are set again so the new margins take effect in the next layout.
                view3.setLayoutParams(layoutParams);
            }
        }
        Set set = sideSheetBehavior.v;
        if (!set.isEmpty()) {
            sideSheetBehavior.a.dispatchOnSlide(i);
            Iterator it = set.iterator();
            while (it.hasNext()) {
                NullChecks.requireValue(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int i;
        SideSheetBehavior<?> sideSheetBehavior = this.sheetBehavior;
        // A fast fling gives 3. Otherwise, when shouldHide holds, the result is 5 if the sheet is
        // moving toward the edge or is past it, and 3 if not. Failing that, a non-zero horizontal
        // velocity that exceeds the vertical one gives 5. Last, the nearer of computeOffset and
        // getOtherOffset wins, and ties go to 5: left 100 against offsets 0 and 300 gives
        // distances 100 and 200, so 3.
        boolean isFastFling = sideSheetBehavior.a.isFastFling(f);
        SheetEdgeState sheetEdgeState = sideSheetBehavior.a;
        if (isFastFling) {
            i = 3;
        } else {
            if (sheetEdgeState.shouldHide(view, f)) {
                if (sheetEdgeState.isMovingTowardsEdge(f, f2) || sheetEdgeState.isBeyondEdge(view)) {
                    i = 5;
                } else {
                    i = 3;
                }
            } else if (f != 0.0f && Math.abs(f) > Math.abs(f2)) {
                i = 5;
            } else {
                int left = view.getLeft();
                if (Math.abs(left - sheetEdgeState.computeOffset()) < Math.abs(left - sheetEdgeState.getOtherOffset())) {
                    i = 3;
                } else {
                    i = 5;
                }
            }
        }
        sideSheetBehavior.z(view, i, true);
    }
}
