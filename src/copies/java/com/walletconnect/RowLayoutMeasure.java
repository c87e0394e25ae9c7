/*
 * Places rows of already measured children when invoked with a placement scope. Each inner list in
 * rows is one line of children. For each line it computes every child's main-axis size plus the
 * rounded spacing after every child except the last. A shared arrangement then turns those sizes
 * into start offsets, and each child is placed at its offset. The cross-axis position comes from
 * sizes at the same line index. Mode 0 stacks children vertically by height; any other mode lays
 * them out horizontally by width, also passing the layout direction.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RowLayoutMeasure extends Lambda implements Function1 {
    public final int arrangement;
    public final MeasureScope density;
    public final int mode;
    public final List rows;
    public final List sizes;
    public final float spacing;

    public RowLayoutMeasure(ArrayList arrayList, MeasureScope measureScope, float f, int i, ArrayList arrayList2, int i2) {
        super(1);
        this.mode = i2;
        this.rows = arrayList;
        this.density = measureScope;
        this.spacing = f;
        this.arrangement = i;
        this.sizes = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        placeRows((PlacementUtils) obj);
        return Unit.INSTANCE;
    }

    public final void placeRows(PlacementUtils placementUtils) {
        switch (this.mode) {
            case 0:
                int size = this.rows.size();
                for (int i = 0; i < size; i++) {
                    List list = (List) this.rows.get(i);
                    int size2 = list.size();
                    int[] iArr = new int[size2];
                    for (int i2 = 0; i2 < size2; i2++) {
                        // Example: heights 10, 20 and 30 with spacing rounding to 4 px give 14, 24
                        // and 30; the last child gets no trailing gap.
                        iArr[i2] = ((Paint3) list.get(i2)).height + (i2 < CollectionsKt.getLastIndex(list) ? this.density.roundToPx(this.spacing) : 0);
                    }
                    VerticalArrangement vertical = ArrangementDefaults.vertical;
                    // arrange writes the start offsets into this array; the zero fill gives every
                    // slot a defined value first.
                    int[] iArr2 = new int[size2];
                    for (int i3 = 0; i3 < size2; i3++) {
                        iArr2[i3] = 0;
                    }
                    // The stored arrangement int is passed in the same position as mainAxisSize in
                    // the horizontal branch.
                    vertical.arrange(this.density, this.arrangement, iArr, iArr2);
                    int size3 = list.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        Paint3 placeable = (Paint3) list.get(i4);
                        int i5 = iArr2[i4];
                        // In this vertical mode the line's entry in sizes is the x position, and
                        // the arranged offset is y.
                        int size4 = ((Number) this.sizes.get(i)).intValue();
                        // getClass throws NullPointerException on a null scope before any child is
                        // placed.
                        placementUtils.getClass();
                        PlacementUtils.place(placeable, size4, i5, 0.0f);
                    }
                }
                break;
            default:
                int mainAxisSize = this.arrangement;
                int size5 = this.rows.size();
                for (int i7 = 0; i7 < size5; i7++) {
                    List list2 = (List) this.rows.get(i7);
                    int size6 = list2.size();
                    int[] iArr3 = new int[size6];
                    for (int i8 = 0; i8 < size6; i8++) {
                        iArr3[i8] = ((Paint3) list2.get(i8)).width + (i8 < CollectionsKt.getLastIndex(list2) ? this.density.roundToPx(this.spacing) : 0);
                    }
                    HorizontalArrangement horizontal = ArrangementDefaults.horizontal;
                    int[] iArr4 = new int[size6];
                    for (int i9 = 0; i9 < size6; i9++) {
                        iArr4[i9] = 0;
                    }
                    // Unlike the vertical branch, this call also receives the layout direction
                    // from the density scope.
                    horizontal.arrange(this.density, mainAxisSize, iArr3, this.density.getLayoutDirection(), iArr4);
                    int size7 = list2.size();
                    for (int i10 = 0; i10 < size7; i10++) {
                        Paint3 placeable2 = (Paint3) list2.get(i10);
                        int i11 = iArr4[i10];
                        int size8 = ((Number) this.sizes.get(i7)).intValue();
                        placementUtils.getClass();
                        // Here the arranged offset is x, and the line's entry in sizes is y.
                        PlacementUtils.place(placeable2, i11, size8, 0.0f);
                    }
                }
                break;
        }
    }
}
