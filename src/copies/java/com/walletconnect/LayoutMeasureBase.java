/*
 * Measures one lazy-list item from packed constraints and an item index. It looks up the item's
 * key and content type, measures its placeables through the shared measure scope, and takes a
 * fixed size from the constraints. It then wraps these, along with the list's direction, padding,
 * offset and animator settings, into a MeasuredItem. Those settings come from this object seen as
 * a LazyMeasureScope.
 */
package com.walletconnect;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public abstract class LayoutMeasureBase {
    public final ItemProvider itemProvider;
    public final int count;
    public final MeasureScopeProvider measureScope;

    public LayoutMeasureBase(ItemProvider itemProvider, MeasureScopeProvider measureScopeProvider, int i) {
        this.itemProvider = itemProvider;
        this.measureScope = measureScopeProvider;
        this.count = i;
    }

    /**
     * Passes the scope's count field as the last argument, so the built item receives that count
     * as i2.
     */
    public static MeasuredItem measureDefault(LazyMeasureScope lazyMeasureScope, int i, long j) {
        return lazyMeasureScope.measure(j, i, lazyMeasureScope.count);
    }

    public final MeasuredItem measure(long j, int i, int i2) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(i);
        Object contentType = itemProvider.getContentType(i);
        List placeables = ((MeasureScopeImpl) this.measureScope).measure(i, j);
        int height = 0;
        // A fixed width is preferred over a fixed height. Constraints that fix neither throw, so
        // callers must fix the size on at least one axis.
        if (ConstraintsHelper.hasFixedWidth(j)) {
            height = ConstraintsHelper.getFixedWidth(j);
        } else if (ConstraintsHelper.hasFixedHeight(j)) {
            height = ConstraintsHelper.getFixedHeight(j);
        } else {
            throw new IllegalArgumentException("does not have fixed height".toString());
        }
        // Casts this object, so any subclass that is not a LazyMeasureScope fails here with
        // ClassCastException.
        LazyMeasureScope lazyMeasureScope = (LazyMeasureScope) this;
        LayoutDirection layoutDirection = ((MeasureScopeImpl) lazyMeasureScope.scope).getLayoutDirection();
        return new MeasuredItem(i, key, lazyMeasureScope.isVertical, height, i2, lazyMeasureScope.reverseLayout, layoutDirection, lazyMeasureScope.beforeContentPadding, lazyMeasureScope.afterContentPadding, placeables, lazyMeasureScope.visualOffset, contentType, lazyMeasureScope.state.itemAnimator);
    }
}
