package com.walletconnect

import kotlin.math.max

/**
 * Open-addressing set of Long. Control bytes are packed eight to a LongArray word, and lookups
 * probe a group of eight slots at a time.
 */
class LongHashSet(unsafeCapacity: Int) {
    /** The capacity of the table, also used as the probing mask (0 when the table is empty). */
    @JvmField
    var mask = 0

    /** The total number of full slots. */
    @JvmField
    var size = 0

    /** The remaining capacity. */
    @JvmField
    var growthLeft = 0

    /** The control bytes used by the algorithm (full slots hold a 7-bit hash suffix). */
    @JvmField
    var control = ObjectSetSizing.EMPTY_CONTROL

    /** The slots that hold the elements. */
    @JvmField
    var slots = EMPTY

    init {
        require(unsafeCapacity >= 0) { "Capacity must be a positive value." }
        allocate(ObjectSetSizing.tableSizeFor(unsafeCapacity))
    }

    operator fun contains(element: Long): Boolean {
        // Prime the search.
        val mixed = (element xor (element ushr 32)).toInt() * -862048943
        val hash = mixed xor (mixed shl 16)
        // The low 7 bits go into the control byte, and the remaining bits pick the first probed
        // slot.
        val suffix = hash and 0x7f
        var probedSlot = (hash ushr 7) and mask

        // Search the table a group at a time.
        var probeDistance = 0
        while (true) {
            val cur = control
            val ix = probedSlot shr 3
            // Bit offset of the slot inside its control word, e.g. slot 11 gives word 1, offset
            // 24.
            val s = probedSlot and 0b111 shl 3
            // Reads eight control bytes from probedSlot, spanning two words. When s is 0, a JVM
            // shift by 64 is a no-op, so the mask from (-s) shr 63 becomes 0 and drops the second
            // word. This needs the word ix + 1 to exist.
            val group = ((cur[ix + 1] shl (64 - s)) and ((-s).toLong() shr 63)) or (cur[ix] ushr s)

            // Search for the key and return it when it's already in the table.
            val foundEntry = findExistingElement(element, probedSlot, group, suffix)
            if (foundEntry) {
                return true
            }

            // The key must be absent if there is an empty slot in the group.
            if (group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return false
            }

            // Move the search to a different group.
            probeDistance += 8
            probedSlot = (probedSlot + probeDistance) and mask
        }
    }

    /**
     * Returns `true` when one of the slots of the given group, starting at [slot],
     * carries the hash [suffix] and holds [key]; otherwise `false`.
     */
    private fun findExistingElement(key: Long, slot: Int, group: Long, suffix: Int): Boolean {
        // Search for the key in all slots whose control byte matches the suffix.
        val matched = suffix * 72340172838076673L xor group
        // The xor leaves a zero byte where the control byte equals the suffix, and the
        // subtract-and-mask step sets the high bit of such bytes. False hits are possible, so the
        // key comparison decides.
        var candidateSlots = matched.inv() and (matched - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
        while (candidateSlots != 0L) {
            // Byte index of the lowest hit, e.g. 23 trailing zeros gives byte 2.
            val foundSlot = (slot + (candidateSlots.countTrailingZeroBits() shr 3)) and mask
            if (key == slots[foundSlot]) {
                return true
            }
            // Clear the found slot and look up again.
            candidateSlots = candidateSlots and (candidateSlots - 1)
        }
        return false
    }

    /**
     * Compares this set with `other` to check two sets with the same elements or not.
     *
     * @param other The other object to be compared.
     * @return `true` if this set is the same as `other`, otherwise, `false`.
     */
    fun setEquals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongHashSet) return false

        val o = other as LongHashSet
        // With equal sizes, finding every element of this set in the other is enough for equality.
        if (o.size != this.size) return false
        val slotsCopy = slots
        val controlCopy = control
        val controlEnd = controlCopy.size - 2
        // A control array shorter than two words holds no elements.
        if (controlEnd < 0) {
            return true
        }
        var controlIx = 0
        while (true) {
            var word = controlCopy[controlIx]
            // Skips words whose eight bytes all have the high bit set and bit 0 clear, since they
            // hold no full slot.
            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 except on the last word: controlIx == controlEnd gives inv(0) = -1, ushr
                // 31 = 1, so 7 bytes are scanned.
                val remaining = 8 - ((controlIx - controlEnd).inv() ushr 31)
                var indexSlot = 0
                while (indexSlot < remaining) {
                    // A full slot's control byte has its high bit clear. The word shifts 8 bits
                    // per step, so only its low byte is tested.
                    if (word and 0xffL < 0x80L) {
                        val slotIx = (controlIx shl 3) + indexSlot
                        val key = slotsCopy[slotIx]
                        if (!o.contains(key)) {
                            return false
                        }
                    }
                    word = word shr 8
                    indexSlot++
                }
                if (remaining != 8) {
                    return true
                }
            }
            if (controlIx == controlEnd) {
                return true
            }
            controlIx++
        }
    }

    /** Returns the first free slot found by probing from [value]. */
    fun findInsertSlot(value: Int): Int {
        // No growthLeft check is made here; the caller must ensure a free slot exists.
        var probedSlot = value and mask
        var probeDistance = 0
        while (true) {
            val cur = control
            val p = probedSlot shr 3
            val s = probedSlot and 0b111 shl 3
            val group = ((cur[p + 1] shl (64 - s)) and ((-s).toLong() shr 63)) or (cur[p] ushr s)
            val matchEmpty = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (matchEmpty != 0L) {
                return (probedSlot + (matchEmpty.countTrailingZeroBits() shr 3)) and mask
            }
            probeDistance += 8
            probedSlot = (probedSlot + probeDistance) and mask
        }
    }

    /**
     * Computes and returns the hash code for this set. Hash code of a set is the sum of hash
     * codes for each element in that set.
     *
     * @return The hash code of this set.
     */
    fun computeHash(): Int {
        // A sum does not depend on slot order, so equal sets give equal hashes whatever their
        // layout. Overflow wraps.
        var hash = 0
        val slotsCopy = slots
        val controlCopy = control
        val controlEnd = controlCopy.size - 2
        if (controlEnd < 0) {
            return hash
        }
        var controlIx = 0
        while (true) {
            var word = controlCopy[controlIx]
            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val remaining = 8 - ((controlIx - controlEnd).inv() ushr 31)
                var indexSlot = 0
                while (indexSlot < remaining) {
                    if (word and 0xffL < 0x80L) {
                        val slotIx = (controlIx shl 3) + indexSlot
                        val key = slotsCopy[slotIx]
                        hash += key.hashCode()
                    }
                    word = word shr 8
                    indexSlot++
                }
                if (remaining != 8)
                    break
            }
            if (controlIx == controlEnd) {
                break
            }
            controlIx++
        }
        return hash
    }

    /** Allocates internal storage. */
    fun allocate(newCapacity: Int) {
        // A zero capacity keeps the shared empty control array. Any other capacity is at least 7.
        val cap = if (newCapacity > 0) {
            max(7, ObjectSetSizing.nextPowerOfTwo(newCapacity + 1) - 1)
        } else {
            0
        }
        mask = cap
        control = when {
            // The control byte count is rounded down to whole 8-byte words.
            mask != 0 -> LongArray((CapacityMath.sum(cap, 1, 7, 7) and 7.inv()) shr 3).also { ControlBytes.initialize(it) }
            else -> ObjectSetSizing.EMPTY_CONTROL
        }

        // Define the terminator.
        run {
            // Control byte index mask is the terminator, e.g. mask 15 is word 1, bits 56–63. The
            // slots array has only mask entries, so no element sits there.
            val end = mask shr 3
            val s = mask and 0b111 shl 3
            val group = control[end]
            control[end] = group and (0xFFL shl s).inv() or (0xFFL shl s)
        }
        // Slots are replaced with a fresh array here while size is kept.
        growthLeft = ObjectSetSizing.maxLoad(this.mask) - size
        slots = LongArray(mask)
    }

    /**
     * Returns a string representation of this set: its elements, separated by ", " and
     * enclosed in square brackets, for example "[1, 2, 3]". An empty set is represented
     * by empty brackets "[]".
     *
     * @return Returns a string representation of this set.
     */
    fun joinElements(): String {
        val builder = StringBuilder()
        builder.append("[")
        val slotsCopy = slots
        val controlCopy = control
        val controlEnd = controlCopy.size - 2
        if (controlEnd >= 0) {
            var controlIx = 0
            // count only increases from 0, so the -1 branch is never taken.
            var count = 0
            while (true) {
                var word = controlCopy[controlIx]
                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val remaining = 8 - ((controlIx - controlEnd).inv() ushr 31)
                    var indexSlot = 0
                    while (indexSlot < remaining) {
                        if (word and 0xffL < 0x80L) {
                            val key = slotsCopy[(controlIx shl 3) + indexSlot]
                            // No element limit is applied, so this never truncates.
                            if (count == -1) {
                                builder.append("...")
                                return builder.toString()
                            }
                            if (count != 0) {
                                builder.append(", ")
                            }
                            builder.append(key)
                            count++
                        }
                        word = word shr 8
                        indexSlot++
                    }
                    if (remaining != 8) {
                        break
                    }
                }
                if (controlIx == controlEnd) {
                    break
                }
                controlIx++
            }
        }
        builder.append("]")
        return builder.toString()
    }

    /**
     * Consistent with hashCode, because equal sets sum the same element hashes.
     */
    override fun equals(other: Any?): Boolean {
        return this.setEquals(other)
    }

    override fun hashCode(): Int {
        return this.computeHash()
    }

    override fun toString(): String {
        return this.joinElements()
    }
}
