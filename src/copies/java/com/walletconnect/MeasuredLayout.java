/*
 * Carries a measured width, height and alignment lines. When placed, it chooses a placement scope
 * from the layout node's inner coordinator and passes it to the onPlaced callback.
 */
package com.walletconnect;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Measure result that hands the placement scope to its callback when placed.
 */
public final class MeasuredLayout implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final MeasureScopeImpl layoutInfo;
    public final LayoutScope scope;
    public final Function1 onPlaced;

    public MeasuredLayout(int width, int height, Map alignmentLines, MeasureScopeImpl layoutInfo, LayoutScope scope, Function1 onPlaced) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.layoutInfo = layoutInfo;
        this.scope = scope;
        this.onPlaced = onPlaced;
    }

    @Override
    public final void place() {
        LookaheadDelegate lookahead;
        MeasureScopeImpl info = layoutInfo;
        boolean lookingAhead = info.isLookingAhead();
        LayoutScope layoutScope = scope;
        LayoutWrapper wrapper = layoutScope.layoutNode.nodes.innerCoordinator.placementScope;
        // During lookahead, the lookahead delegate's placement scope is used; when that delegate
        // is null, or outside lookahead, the inner coordinator's own scope is used.
        if (lookingAhead && (lookahead = layoutScope.layoutNode.nodes.innerCoordinator.lookaheadDelegate) != null) {
            wrapper = lookahead.placementScope;
        }
        onPlaced.invoke(wrapper);
    }

    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
