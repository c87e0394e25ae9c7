/*
 * Backs an adapter with a ListDiffer. The constructor builds the differ config from the item
 * callback and wires in an update callback and a change listener, both bound to this adapter.
 * getItemCount reads the differ's current list.
 */
package com.walletconnect;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class DataSourceAdapter extends RecyclerAdapter {
    public final ListDiffer differ;

    public DataSourceAdapter(ItemDiffCallback options) {
        super();
        ListChangeListener listener = new ListChangeListener(this);
        Object mainExecutor = ListDiffer.MAIN_EXECUTOR;
        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this);
        DifferConfigBuilder builder = new DifferConfigBuilder(options);
        // Diffing runs on a shared background pool created on first use.
        if (builder.backgroundExecutor == null) {
            // The lock and the second null check make concurrent first constructions share one
            // two-thread pool instead of each creating its own.
            synchronized (DifferConfigBuilder.EXECUTOR_LOCK) {
                if (DifferConfigBuilder.diffExecutor == null) {
                    DifferConfigBuilder.diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            builder.backgroundExecutor = DifferConfigBuilder.diffExecutor;
        }
        Executor executor = builder.backgroundExecutor;
        DifferConfig config = new DifferConfig(executor, options);
        this.differ = new ListDiffer(updateCallback, config);
        this.differ.listeners.add(listener);
    }

    @Override
    public final int getItemCount() {
        return this.differ.currentList.size();
    }
}
