/*
 * Disposable that undoes one registration, in one of two shapes set by the constructor used. Kind
 * 0 removes its key from a TrackedEntries and from a WalletStateHolder's listeners. Kind 1 first
 * stores or clears the entry's saved state in the state holder, then removes the entry holder
 * registered under the key.
 */
package com.walletconnect;

import java.util.Map;

public final class Subscription implements Disposable3 {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object key;

    public Subscription(EntryHolder entryHolder, StateHolderImpl stateHolder, Object obj) {
        // This constructor sets kind 1 and the other sets 0. dispose casts owner and holder
        // according to kind, so each kind must keep its own field types.
        this.kind = 1;
        this.owner = entryHolder;
        this.holder = stateHolder;
        this.key = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((TrackedEntries) this.owner).remove(this.key);
                ((WalletStateHolder) this.holder).listeners.remove(this.key);
                return;
            default:
                EntryHolder entryHolder = (EntryHolder) this.owner;
                StateHolderImpl stateHolder = (StateHolderImpl) this.holder;
                Map map = stateHolder.savedStates;
                // Keep the saved state of this entry, or drop it when nothing was saved.
                if (entryHolder.shouldSave) {
                    Map saved = entryHolder.registry.save();
                    if (saved.isEmpty()) {
                        map.remove(entryHolder.key);
                    } else {
                        map.put(entryHolder.key, saved);
                    }
                }
                stateHolder.holders.remove(this.key);
                return;
        }
    }

    public Subscription(TrackedEntries trackedEntries, Object obj, WalletStateHolder walletStateHolder) {
        this.kind = 0;
        this.owner = trackedEntries;
        this.key = obj;
        this.holder = walletStateHolder;
    }
}
