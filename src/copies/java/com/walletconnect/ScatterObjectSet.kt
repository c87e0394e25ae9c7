/*
 * Keeps distinct objects in an open-addressed table whose control bytes mark each slot as full (a
 * 7-bit hash fragment, below 128), empty (128) or deleted (254), with a 255 sentinel at position
 * capacity. Lookups scan eight control bytes per step with word-wide bit tricks and stop at a
 * match or an empty byte. findOrInsert claims slots and rebuilds the table once growthLeft is used
 * up, leaving insertAt to store the element; remove turns slots into deleted markers that only a
 * rebuild reclaims.
 */
package com.walletconnect

import kotlin.math.max

// Open-addressing hash set that keeps one control byte per slot in [controls].
class ScatterObjectSet(initialCapacity: Int) : ObjectSetBase() {

    /**
     * Empty slots that may still be claimed before the next claim triggers a rebuild; lowered only
     * when an empty byte is taken, not by reusing a deleted one nor by eraseAt.
     */
    var growthLeft = 0

    init {
        require(initialCapacity >= 0) {
            "Capacity must be a positive value."
        }
        allocate(
            ObjectSetSizing.unloadedCapacity(initialCapacity)
        )
    }

    fun insertAt(insert: Any?) {
        // For an element already present this is its own slot, so the write stores an equal value
        // and size stays unchanged.
        val index = findOrInsert(insert)
        slots[index] = insert
    }

    fun clear() {
        size = 0
        if (controls !== ObjectSetSizing.EMPTY_GROUP) {
            val lArr = controls
            ArrayUtils.resetControls(lArr)
            val capacity = this.capacity
            // Restores the 255 sentinel at byte number capacity: for capacity 15 that is the top
            // byte of controls[1], shift 56.
            lArr[capacity shr 3] = ((capacity and 7) shl 3).let { 255L shl it }.let { i ->
                lArr[capacity shr 3]
                    .and(i.inv())
                    .or(i)
            }
        }
        ArrayUtils.clearRange(0, capacity, slots)
        growthLeft = ObjectSetSizing.loadedCapacity(capacity) - size
    }

    // Returns the slot holding value; when absent, claims a free slot for it, growing the table if needed.
    fun findOrInsert(value: Any?): Int {
        // A null element hashes to 0; h1, the upper 25 bits, picks the start and h2, the low 7
        // bits, is the fingerprint stored in full bytes.
        val hash = value.hashCode() * -862048943
        val hash2 = hash xor (hash shl 16)
        val h1 = hash2 ushr 7
        val h2 = (hash2 and 127).toLong()
        var probe = capacity and h1
        var step = 0
        while (true) {
            val index = probe shr 3
            val shift = (probe and 7) shl 3
            val shrLow = (controls[index] ushr shift)
            // The next word's bytes fill the top of the group; when shift is 0 the mask is zero,
            // since shl 64 on a Long shifts by nothing.
            val shlHigh = ((controls[index + 1] shl (64 - shift)) and ((-shift).toLong() shr 63))

            // Bytes equal to h2 become zero and the next line sets their top bit; rare false hits
            // are ruled out by the equality check on slots.
            val match = (shrLow or shlHigh) xor (h2 * 0x0101010101010101)
            var mask = (match - 0x0101010101010101) and match.inv() and -0x7f7f7f7f7f7f7f80

            while (mask != 0L) {
                val indexPost = probe + (mask.countTrailingZeroBits() shr 3) and capacity
                if (slots[indexPost] == value) {
                    return indexPost
                }
                mask = mask and (mask - 1L)
            }
            // Top bit set with bit 1 clear matches only empty bytes (128), so deleted slots and
            // the sentinel do not end the search.
            val maskDif = (shlHigh or shrLow).inv() shl 6 and (shlHigh or shrLow) and -0x7f7f7f7f7f7f7f80
            if (maskDif != 0L) {
                // A deleted slot earlier on the probe path may be reused, so the insertion point
                // is searched again from the start.
                var indexDif = findEmptySlot(h1)
                if (growthLeft == 0) {
                    val all = controls[indexDif shr 3] shr ((indexDif and 7) shl 3) and 255L
                    // Reusing a deleted slot costs no growth, so only an empty slot claimed at
                    // growthLeft 0 forces a rebuild.
                    if (all != 254L) {
                        var num = ObjectSetSizing.nextCapacity(capacity)
                        // Example: capacity 15 with size 11 compares 352 with 375 and rebuilds at
                        // 15; size 12 gives 384 and takes nextCapacity.
                        if (capacity > 8) {
                            val unsignedCompare = size * 32L xor Long.MIN_VALUE
                            val threshold = capacity * 25L xor Long.MIN_VALUE
                            // unsigned comparison of (size * 32) with (capacity * 25); at or below it the
                            // table is rebuilt at its current capacity, dropping deleted slots
                            if (java.lang.Long.compare(unsignedCompare, threshold) <= 0) num = capacity
                        }
                        // The old arrays are saved before allocate replaces them; allocate derives
                        // growthLeft from the unchanged size, so dropped deleted slots free up
                        // growth.
                        val controlsOld = controls
                        val slotsOld = slots
                        val oldCapacity = capacity
                        this.allocate(num)
                        val slotsNew = this.slots
                        if (oldCapacity > 0) {
                            var i2 = 0
                            while (true) {
                                val isFull = controlsOld[i2 shr 3] shr ((i2 and 7) shl 3) and 255L
                                // Only full bytes are moved; reinsertion skips the equality scan
                                // as the old entries are already distinct.
                                if (isFull < 128L) {
                                    val obj = slotsOld[i2]
                                    val hash2 = obj.hashCode() * -862048943
                                    val hash3 = hash2 xor (hash2 shl 16)
                                    val shiftIndex = findEmptySlot(
                                        hash3 ushr 7
                                    )
                                    val valueIndex = (hash3 and 127).toLong()
                                    val controlsNew = this.controls
                                    val indexShift = shiftIndex shr 3
                                    val shift2 = (shiftIndex and 7) shl 3
                                    controlsNew[indexShift] =
                                        controlsNew[indexShift] and (255L shl shift2).inv() or
                                                (valueIndex shl shift2)
                                    val cloned = ((shiftIndex - 7) and capacity) + (capacity and 7)
                                    val clonedShift = (cloned and 7) shl 3
                                    controlsNew[cloned shr 3] =
                                        (valueIndex shl clonedShift) or
                                                ((255L shl clonedShift).inv() and controlsNew[cloned shr 3])
                                    slotsNew[shiftIndex] = obj
                                }
                                i2++
                                if (i2 >= oldCapacity) {
                                    break
                                }
                            }
                        }
                        // The slot found earlier refers to the old arrays, so it is looked up
                        // again in the new table.
                        indexDif = findEmptySlot(h1)
                    }
                }
                this.size += 1
                val slotShift = (indexDif and 7) shl 3
                val previous = controls[indexDif shr 3]
                this.growthLeft -= if ((previous shr slotShift and 255L) != 128L) {
                    0
                } else {
                    1
                }
                controls[indexDif shr 3] =
                    (255L shl slotShift).inv() and previous or (h2 shl slotShift)
                // Mirrors the byte for wrapped group reads: for capacity 15, slot 3 gives 12 + 7 =
                // 19, just past the sentinel's neighbor 16 by three; slot 10 gives 3 + 7 = 10,
                // itself.
                val cloned = ((indexDif - 7) and capacity) + (capacity and 7)
                val clonedShift = (cloned and 7) shl 3
                controls[cloned shr 3] =
                    controls[cloned shr 3] and (255L shl clonedShift).inv() or
                            (h2 shl clonedShift)
                return indexDif
            }
            // Offsets from the start grow as 8, 24, 48, so each round jumps one group further than
            // the last.
            step += 8
            probe = step + probe and capacity
        }
    }

    // First empty or deleted slot on the probe sequence of the given hash.
    fun findEmptySlot(hashCode: Int): Int {
        // The loop ends only on an empty or deleted byte, so the table must hold at least one.
        var probe = capacity and hashCode
        var step = 0
        while (true) {
            val shift = (probe and 7) shl 3
            val shiftControlsShr = controls[probe shr 3] ushr shift
            val group = ((controls[(probe shr 3) + 1] shl (64 - shift)) and ((-shift).toLong() shr 63)) or
                    shiftControlsShr
            // Top bit set with bit 0 clear matches empty (128) and deleted (254) bytes, but
            // neither the sentinel (255) nor full bytes.
            val or = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80
            if (or != 0L) {
                return probe + (or.countTrailingZeroBits() shr 3) and capacity
            }
            step += 8
            probe = step + probe and capacity
        }
    }


    fun allocate(i: Int) {
        // A positive request gets at least 7 slots; 0 selects the shared EMPTY_GROUP.
        val paddedCapacity = if (i > 0) {
            max(7, ObjectSetSizing.normalizeCapacity(i))
        } else {
            0
        }
        capacity = paddedCapacity
        controls = if (paddedCapacity == 0) {
            ObjectSetSizing.EMPTY_GROUP
        } else {
            // Rounded down to a multiple of 8, then divided by 8 to count words.
            val groupCount = StringBuilderUtils2.sum(paddedCapacity, 1, 7, 7) and -8 shr 3
            val array = LongArray(groupCount)
            ArrayUtils.resetControls(array)
            array
        }
        val lArr = controls
        val capacity = this.capacity
        lArr[capacity shr 3] = ((capacity and 7) shl 3).let { i2 -> 255L shl i2 }.let { i2 ->
            lArr[capacity shr 3].and(i2.inv()).or(i2)
        }
        // Uses the current size, which the rebuild in findOrInsert keeps unchanged across this
        // call.
        growthLeft = ObjectSetSizing.loadedCapacity(capacity) - size
        slots = arrayOfNulls(capacity)
    }

    fun remove(remove: Any?): Boolean {
        val hash = remove.hashCode() * -862048943
        val hash2 = hash xor (hash shl 16)
        val hash7 = hash2 and 127
        var probe = hash2 ushr 7 and capacity
        var step = 0
        loop@ while (true) {
            val shift = (probe and 7) shl 3
            val shiftControlsShr = controls[probe shr 3] ushr shift
            val group = ((controls[(probe shr 3) + 1] shl (64 - shift)) and ((-shift).toLong() shr 63)) or
                    shiftControlsShr
            val xor = (hash7.toLong() * 72340172838076673L) xor group
            var mask = (xor - 72340172838076673L) and xor.inv() and -0x7f7f7f7f7f7f7f80L
            var remove1Index = -1

            while (true) {
                if (mask != 0L) {
                    val lowestOneBit = (mask.countTrailingZeroBits() shr 3) + probe and capacity
                    if (slots[lowestOneBit] == remove) {
                        remove1Index = lowestOneBit
                        break
                    }
                } else if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                    step += 8
                    probe = step + probe and capacity
                    continue@loop
                } else {
                    remove1Index = -1
                    break
                }
                mask = mask and mask - 1

            }
            val remove1 = remove1Index >= 0
            if (remove1) {
                eraseAt(remove1Index)
            }
            return remove1
        }
    }

    // Marks the slot and its cloned control byte as deleted.
    fun eraseAt(i: Int) {
        // size drops unconditionally, so i must hold a live element.
        size -= 1
        controls[i shr 3] =
            controls[i shr 3] and (255L shl ((i and 7) shl 3)).inv() or (254L shl ((i and 7) shl 3))
        val cloned = ((i - 7) and capacity) + (capacity and 7)
        controls[cloned shr 3] =
            controls[cloned shr 3] and (255L shl ((cloned and 7) shl 3))
                .inv() or (254L shl ((cloned and 7) shl 3))
        slots[i] = null
    }
}
