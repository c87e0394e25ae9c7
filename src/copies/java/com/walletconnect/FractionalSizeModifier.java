/*
 * A layout modifier node that measures its single child under constraints rewritten by a fraction
 * and a Direction, then takes the child's measured size as its own. Width is fixed only when the
 * direction is not Vertical, and height only when it is not Horizontal, so Direction.Both can fix
 * both axes when the constraint checks pass. All four intrinsic measurements are delegated
 * unchanged to the Compose node helpers.
 */
package com.walletconnect;

import androidx.compose.foundation.layout.Direction;

public final class FractionalSizeModifier extends BaseFragment implements LayoutMeasureNode {
    public Direction direction;
    /**
     * Multiplied by the bound before rounding; results outside the allowed range are clamped by
     * coerceIn in measure.
     */
    public float fraction;

    public FractionalSizeModifier(Direction direction, float f) {
        this.direction = direction;
        this.fraction = f;
    }

    @Override // com.walletconnect.LayoutMeasureNode
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        return androidx.compose.ui.node.a.a(this, scope, measureTarget, i);
    }

    @Override // com.walletconnect.LayoutMeasureNode
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        return androidx.compose.ui.node.a.b(this, scope, measureTarget, i);
    }

    @Override // com.walletconnect.LayoutMeasureNode
    public final MeasureResult measure(MeasureScope measureScope, MeasureTarget measureTarget, long constraints) {
        int minWidth;
        int maxWidth;
        // Bounded axes not excluded by the direction are pinned to the fraction of their maximum.
        if (Constraints.d(constraints) && this.direction != Direction.Vertical) {
            // Worked example: with Constraints.h at 300, Constraints.j at 0 and fraction 0.5,
            // 150.0 rounds to 150 and both width bounds become 150; with j at 200 the clamp raises
            // the value to 200.
            minWidth = RangeUtils.coerceIn(SharedUtils.roundToInt(Constraints.h(constraints) * this.fraction), Constraints.j(constraints), Constraints.h(constraints));
            maxWidth = minWidth;
        } else {
            minWidth = Constraints.j(constraints);
            maxWidth = Constraints.h(constraints);
        }
        int minHeight;
        int maxHeight;
        // Height follows the same rule using Constraints.c, g and i, and a Horizontal direction
        // leaves height unchanged.
        if (Constraints.c(constraints) && this.direction != Direction.Horizontal) {
            minHeight = RangeUtils.coerceIn(SharedUtils.roundToInt(Constraints.g(constraints) * this.fraction), Constraints.i(constraints), Constraints.g(constraints));
            maxHeight = minHeight;
        } else {
            minHeight = Constraints.i(constraints);
            maxHeight = Constraints.g(constraints);
        }
        // The child is measured once with the rebuilt constraints, and its reported size, not the
        // computed bounds, becomes this node's size.
        Paint3 placeable = measureTarget.measure(CoinSelectionKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(placeable, 4);
        return measureScope.s(width, height, EmptyMap.d, placement);
    }

    @Override // com.walletconnect.LayoutMeasureNode
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        return androidx.compose.ui.node.a.c(this, scope, measureTarget, i);
    }

    @Override // com.walletconnect.LayoutMeasureNode
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasureTarget measureTarget, int i) {
        return androidx.compose.ui.node.a.d(this, scope, measureTarget, i);
    }
}
