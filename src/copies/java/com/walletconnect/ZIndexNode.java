/*
 * Layout modifier node carrying a zIndex. measure measures the single child with the incoming
 * constraints and reports the child's own width and height, with placement handed to an
 * IndexedLambda that captures the placeable and this node. The four intrinsic-size methods
 * delegate to the androidx.compose.ui.node helpers, passing this node.
 */
package com.walletconnect;

public final class ZIndexNode extends BaseFragment implements IntrinsicMeasurePolicy {
    public float zIndex;

    public ZIndexNode(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return androidx.compose.ui.node.a.d(this, scope, measurable, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Paint3 placeable = measurable.measure(constraints);
        // The layout takes exactly the child's measured size with an empty map from
        // EmptyMapHolder; placement is left to the lambda, which holds the placeable and this
        // node.
        return scope.layout(placeable.width, placeable.height, EmptyMapHolder.INSTANCE, new IndexedLambda(16, placeable, this));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return androidx.compose.ui.node.a.c(this, scope, measurable, width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return androidx.compose.ui.node.a.b(this, scope, measurable, height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return androidx.compose.ui.node.a.a(this, scope, measurable, width);
    }

    @Override
    public final String toString() {
        // For a zIndex of 2.5, the text is ZIndexModifier(zIndex=2.5).
        StringBuilder builder = new StringBuilder("ZIndexModifier(zIndex=");
        builder.append(this.zIndex);
        builder.append(')');
        return builder.toString();
    }
}
