/*
 * Counts how often each int key is seen, keeping the counts in a HashMap, and reports every key
 * that shares the highest count.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FrequencyCounter {
    public final HashMap counts = new HashMap();

    /**
     * Returns the keys with the highest count.
     */
    public final int[] mostFrequentKeys() {
        ArrayList keys = new ArrayList();
        int maxValue = -1;

        // A higher count clears the collected keys and restarts from this one, an equal count is
        // appended and a lower one skipped; e.g. counts {3:2, 5:2, 7:1} give [3, 5] in map order,
        // and an empty map gives an empty array.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > maxValue) {
                maxValue = (Integer) entry.getValue();
                keys.clear();
            } else if (((Integer) entry.getValue()).intValue() != maxValue) {
                continue;
            }
            keys.add(entry.getKey());
        }

        return IntArrays.toIntArray(keys);
    }

    /**
     * Increment the frequency of the specified key.
     */
    public final void increment(int key) {
        HashMap map = counts;
        Integer count = (Integer) map.get(key);

        // An absent key starts at 0, so its first increment stores 1.
        if (count == null) {
            count = 0;
        }

        map.put(key, count.intValue() + 1);
    }
}
