/*
 * Tracks items in three insertion-ordered sets. It calls the callback with one shared NotifyTask
 * whenever an add brings the combined size of all three sets to exactly one.
 */
package com.walletconnect;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class ObservableLinkedSets {
    public final Function1 callback;
    public final LinkedHashSet firstSet;
    public final LinkedHashSet secondSet;
    public final LinkedHashSet thirdSet;
    public final NotifyTask notifyTask;

    public ObservableLinkedSets(Callback callback) {
        this.callback = callback;
        this.firstSet = new LinkedHashSet();
        this.secondSet = new LinkedHashSet();
        this.thirdSet = new LinkedHashSet();
        this.notifyTask = new NotifyTask(13, this);
    }

    public final void add(LinkedHashSet set, Object item) {
        // set.add returns false for a duplicate, so re-adding an item that is already present
        // never triggers a notification.
        boolean added = set.add(item);
        LinkedHashSet first = this.firstSet;
        if (added) {
            // For example, adding to three empty sets gives a total of 1 and notifies; a second
            // distinct item gives 2 and does not.
            int size = first.size();
            LinkedHashSet second = this.secondSet;
            // Notify only when the first element across all sets arrives.
            if (second.size() + size + this.thirdSet.size() == 1) {
                this.callback.invoke(this.notifyTask);
            }
        }
    }
}
