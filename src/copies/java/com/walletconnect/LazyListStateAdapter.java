/*
 * Adapts a list state to the pager prefetch interface by reading its current layout info on each
 * call: the first visible item's index, the total item count, the scroll offset, and whether any
 * items are visible. remeasure asks the state's remeasurement handle to run when one is present.
 */
package com.walletconnect;

import java.util.Collection;

public final class LazyListStateAdapter implements PagerPrefetchProvider {
    public final ListState state;

    public LazyListStateAdapter(ListState lazyListState) {
        this.state = lazyListState;
    }

    @Override
    public final int getFirstVisibleIndex() {
        return ((NodeState) ((ListItemInfo) IterableUtils.first(((ListLayoutInfo) this.state.getLayoutInfo()).visibleItemsInfo))).index;
    }

    @Override
    public final int getItemCount() {
        return ((ListLayoutInfo) this.state.getLayoutInfo()).totalItemsCount;
    }

    @Override
    public final int getScrollOffset() {
        return this.state.getScrollOffset();
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) ((ListLayoutInfo) this.state.getLayoutInfo()).visibleItemsInfo).isEmpty();
    }

    @Override
    public final void remeasure() {
        RemeasureHandle remeasurement = this.state.remeasurement;
        // While no handle is attached, remeasure does nothing.
        if (remeasurement != null) {
            ((androidx.compose.ui.node.b) remeasurement).j();
        }
    }
}
