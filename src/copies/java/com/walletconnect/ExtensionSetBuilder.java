/*
 * Base builder that merges another message's extension fields into its own extension set.
 * mergeFrom first makes sure the builder owns a private copy of the set. It then passes each
 * sorted entry of the other message, by index, and then each overflow entry to mergeEntry on that
 * copy.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;

public abstract class ExtensionSetBuilder extends MessageBuilderBase {
    public boolean dirty;
    public ExtensionFieldSet extensions;

    public ExtensionSetBuilder() {
        super();
        this.extensions = ExtensionFieldSet.EMPTY;
    }

    public final void mergeFrom(ExtensionMessage messageLite) {
        // extensions starts as the shared EMPTY instance, so it is cloned before the first merge
        // writes to it; dirty records that the copy is now owned, so later merges skip the clone.
        if (!this.dirty) {
            this.extensions = this.extensions.clone();
            this.dirty = true;
        }
        ExtensionFieldSet other = this.extensions;
        ExtensionFieldSet otherExt = messageLite.extensions;
        SortedEntryMap otherEntry = otherExt.fields;
        int i2 = 0;
        while (true) {
            int size = otherEntry.entryList.size();
            if (i2 >= size) {
                break;
            }
            other.mergeEntry((Map.Entry) otherEntry.entryList.get(i2));
            i2++;
        }
        Iterator iter = otherEntry.overflowEntries().iterator();
        while (iter.hasNext()) {
            other.mergeEntry((Map.Entry) iter.next());
        }
    }
}
