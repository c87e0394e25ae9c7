/*
 * Holds one RecyclerView reference as a FragmentBinding and adds no behavior.
 */
package com.walletconnect;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewRef implements FragmentBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewRef(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
