/*
 * Computes the range of pager pages to prefetch around the visible ones, reading fresh layout info
 * from the shared lazy layout state on every call. The range reaches preloadCount pages before the
 * first visible page and after the last visible page, clamped to valid indices.
 */
package com.walletconnect;

import java.util.Collection;

public final class PagerPrefetchState implements PagerPrefetchProvider {
    public final LazyLayoutState state;
    public final int preloadCount;

    public PagerPrefetchState(LazyLayoutState lazyLayoutState, int i) {
        this.state = lazyLayoutState;
        this.preloadCount = i;
    }

    @Override
    public final int getFirstPreloadIndex() {
        // E.g. first visible 1 and preloadCount 2 gives max(0, -1) = 0.
        return Math.max(0, this.state.getFirstVisibleIndex() - this.preloadCount);
    }

    @Override
    public final int getLastPreloadIndex() {
        // Uses the last visible page, so it needs visiblePages to have an element, which hasItems
        // reports. E.g. last visible 8, preloadCount 2 and pageCount 10 gives min(9, 10) = 9.
        return Math.min(getPageCount() - 1, ((MeasuredPage) (PageInfo) CollectionUtils.last(((PagerLayoutInfo) this.state.getLayoutInfo()).visiblePages)).index + this.preloadCount);
    }

    @Override
    public final int getPageCount() {
        return ((PagerLayoutInfo) this.state.getLayoutInfo()).pageCount;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) ((PagerLayoutInfo) this.state.getLayoutInfo()).visiblePages).isEmpty();
    }

    @Override
    public final void invalidateNode() {
        RemeasureTarget remeasurement = this.state.remeasurement;
        // When no remeasurement target is set, invalidation does nothing.
        if (remeasurement != null) {
            ((androidx.compose.ui.node.b) remeasurement).j();
        }
    }
}
