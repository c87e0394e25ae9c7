/*
 * Layout node that measures its single child with the incoming constraints. When the node is
 * attached and the ENFORCED value read through NodeLocals is true, it enlarges the reported width
 * and height to at least MinimumSizeDefaults.MIN_SIZE, converted to pixels. Otherwise it reports
 * the child's own size unchanged.
 */
package com.walletconnect;

public final class MeasuringLayoutNode extends BaseFragment implements PointerEventHandler, IntrinsicMeasurePolicy {
    @Override // com.walletconnect.IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return androidx.compose.ui.node.a.a(this, scope, measurable, i);
    }

    @Override // com.walletconnect.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return androidx.compose.ui.node.a.b(this, scope, measurable, i);
    }

    @Override // com.walletconnect.IntrinsicMeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long minSize = MinimumSizeDefaults.MIN_SIZE;
        // The child is measured with the unmodified constraints, so the enlarged size can exceed
        // the constraints' maximum and the child never learns of the extra room.
        Paint3 placeable = measurable.measure(constraints);
        int i;
        // enlarge to the minimum size only while attached and enforcement is on
        if (isAttached && (Boolean) NodeLocals.currentValueOf(this, MinimumSizeDefaults.ENFORCED)) {
            i = 1;
        } else {
            i = 0;
        }
        // Example: with a minimum width that rounds to 48px, a 30px-wide child reports 48 and a
        // 60px child keeps 60; with enforcement off, the child's width is used as is.
        int max = i != 0 ? Math.max(placeable.width, measureScope.roundToPx(DpSizes.width(minSize))) : placeable.width;
        int max2 = i != 0 ? Math.max(placeable.height, measureScope.roundToPx(DpSizes.height(minSize))) : placeable.height;
        // No alignment lines are reported; LayoutPlacement receives both final dimensions and the
        // measured child for placing it.
        return measureScope.layout(max, max2, EmptyMap.INSTANCE, new LayoutPlacement(max, placeable, max2, 2));
    }

    @Override // com.walletconnect.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return androidx.compose.ui.node.a.c(this, scope, measurable, i);
    }

    @Override // com.walletconnect.IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        return androidx.compose.ui.node.a.d(this, scope, measurable, i);
    }
}
