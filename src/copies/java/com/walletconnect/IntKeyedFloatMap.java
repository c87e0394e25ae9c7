/*
 * Inserts or replaces an int-keyed entry in an open-addressing table with one metadata byte per
 * slot: a 7-bit hash fragment when full, 128 when empty, 254 when deleted. insertEntry hashes the
 * key and scans groups of eight metadata bytes for its fragment, checking each candidate's key. An
 * existing key gets its value replaced. Otherwise it takes the slot given by probeIndex, first
 * growing and rehashing when growthLeft is zero. The boxed FloatValue is returned.
 */
package com.walletconnect;

public final class IntKeyedFloatMap extends IntFloatMapBase {

    public final FloatValue insertEntry(int key, Float value) {
        FloatValue f = new FloatValue(value);
        // Bits above the low seven (hash1 >>> 7) pick the starting slot. The low seven bits become
        // the fragment, which therefore stays below 128.
        int hash = key * -862048943;
        int hash1 = hash ^ hash << 16;
        int swissIndex = hash1 >>> 7;
        int lowerBits = hash1 & 127;
        int capacityMask = table.capacityMask;
        int index = swissIndex & capacityMask;
        int numProbes = 0;
        while (true) {
            long[] metadata = table.metadata;
            int groupWord = index >> 3;
            int groupShift = (index & 7) << 3;
            // On the next line, -(long)groupShift >> 63 is all ones only when groupShift is
            // nonzero. When aligned it drops the second long, because a Java shift by 64 would
            // leave that long unchanged.
            long lowPart = metadata[groupWord] >>> groupShift;
            // Eight metadata bytes starting at index, taken from two longs when unaligned
            long curGroup = -(long) groupShift >> 63 & metadata[groupWord + 1] << 64 - groupShift | lowPart;
            long lowerBitsLong = lowerBits;
            // Multiplying by 0x0101010101010101 copies the fragment into all eight bytes, so the
            // XOR leaves a zero byte wherever a fragment matches.
            long diff = curGroup ^ lowerBitsLong * 72340172838076673L;
            // The zero-byte test sets bit 7 of each zero byte; a false positive is rejected by the
            // key comparison below.
            long matchingElementsMask = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matchingElementsMask != 0L) {
                    slot = index + (Long.numberOfTrailingZeros(matchingElementsMask) >> 3) & capacityMask;
                    if (table.keys[slot] != key) {
                        matchingElementsMask &= matchingElementsMask - 1L;
                        continue;
                    }
                } else {
                    // No match and no empty slot in this group: probe the next one
                    if ((~curGroup << 6 & curGroup & 0x8080808080808080L) == 0L) {
                        numProbes += 8;
                        // The step grows by eight each round: from index 5 with mask 63, groups
                        // start at 13, then 29, then 53.
                        index = index + numProbes & capacityMask;
                        break;
                    }
                    slot = table.probeIndex(swissIndex);
                    // No room left and the slot is not a deleted one: grow and rehash
                    if (table.growthLeft == 0 && (table.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = table.capacityMask;
                        if (currentCapacity > 8) {
                            Long.compare(table.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L);
                        }
                        int newCapacity = ObjectSetSizing.capacityFor(table.capacityMask);
                        long[] oldMetadata = table.metadata;
                        int[] oldKeys = table.keys;
                        Object[] oldValues = table.values;
                        int oldCapacity = table.capacityMask;
                        table.initializeStorage(newCapacity);
                        int[] newKeys = table.keys;
                        Object[] newValues = table.values;
                        // Old slots whose metadata byte is below 128 hold keys. Each one is
                        // rehashed with the same steps and placed at the new slot probeIndex
                        // returns.
                        for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                            if ((oldMetadata[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[oldIndex];
                                int oldHash = oldKey * -862048943;
                                int oldHash1 = oldHash ^ oldHash << 16;
                                int target = table.probeIndex(oldHash1 >>> 7);
                                long oldLowerBits = oldHash1 & 0x7f;
                                long[] newMetadata = table.metadata;
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift) | oldLowerBits << targetShift;
                                int newMask = table.capacityMask;
                                // The first seven slots also get their byte copied past the end,
                                // so a group read near the end wraps around. With mask 15, slot 2
                                // mirrors to 18, while slot 10 maps to itself.
                                int mirror = (target - 7 & newMask) + (newMask & 7);
                                int mirrorWord = mirror >> 3;
                                int mirrorShift = (mirror & 7) << 3;
                                newMetadata[mirrorWord] = oldLowerBits << mirrorShift | newMetadata[mirrorWord] & ~(255L << mirrorShift);
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[oldIndex];
                            }
                        }
                        // The slot is chosen again because the earlier one indexed the replaced
                        // storage.
                        slot = table.probeIndex(swissIndex);
                    }
                    table.size++;
                    int curGrowth = table.growthLeft;
                    long[] curMetadataArray = table.metadata;
                    int slotWord = slot >> 3;
                    long curMetadata = curMetadataArray[slotWord];
                    int curMark = (slot & 7) << 3;
                    boolean wasEmpty = (curMetadata >> curMark & 0xffL) == 128L;
                    // Reusing a deleted slot (254) leaves growthLeft unchanged; only an empty slot
                    // (128) uses it up.
                    table.growthLeft = curGrowth - (wasEmpty ? 1 : 0);
                    curMetadataArray[slotWord] = curMetadata & ~(255L << curMark) | lowerBitsLong << curMark;
                    int mask = table.capacityMask;
                    int mirror = (slot - 7 & mask) + (mask & 7);
                    int mirrorWord = mirror >> 3;
                    int mirrorShift = (mirror & 7) << 3;
                    curMetadataArray[mirrorWord] = lowerBitsLong << mirrorShift | curMetadataArray[mirrorWord] & ~(255L << mirrorShift);
                }
                // Reached both for a new slot and for an existing key, where size is unchanged and
                // only the value is replaced.
                table.keys[slot] = key;
                table.values[slot] = f;
                return f;
            }
        }
    }
}
