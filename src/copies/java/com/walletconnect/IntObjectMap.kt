package com.walletconnect

import kotlin.math.max

/**
 * Open-addressing map from Int keys. Each slot has one metadata byte, packed eight per Long. A
 * byte below 128 marks a full slot and holds 7 hash bits. 0x80 is an empty slot that ends a probe,
 * 0xFE is a free slot that does not, and 0xFF marks the byte after the last slot.
 */
public class IntObjectMap(capacity: Int) {
    /**
     * Capacity (keys and metadata arrays lengths) of the map: the number of key/values
     * slots the map can hold.
     */
    @JvmField
    public var capacityMask: Int = 0

    /**
     * Returns the number of elements in this scatter map.
     */
    @JvmField
    public var size: Int = 0

    /**
     * Remaining number of items to insert before this set is resized
     */
    @JvmField
    public var growthLeft: Int = 0

    @JvmField
    public var metadata: LongArray = ObjectSetSizing.EMPTY_METADATA

    @JvmField
    public var keys: IntArray = IntArrays.EMPTY

    @JvmField
    public var values: Array<Any?> = ObjectArrays.EMPTY_VALUES

    /**
     * Creates a new scatter map with at least the specified capacity.
     *
     * @param [capacity] The number of entries the map should be able to hold without having to grow
     */
    init {
        require(capacity >= 0) { "Capacity must be a positive value." }
        allocate(ObjectSetSizing.expectedSize(capacity))
    }

    /**
     * Compare this map with other for "deep" equality: both maps must hold exactly the same
     * `(key, value)` pairs.
     *
     * @param other The other map to compare against
     * @return True if both maps have the same content, false otherwise
     */
    public fun mapEquals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is IntObjectMap) return false

        // Equal sizes let a one-way check suffice: if every entry here is found in other with the
        // same value, neither map has extra entries.
        if (other.size != size) return false

        val k = keys
        val v = values
        val md = metadata
        val lastIndex = md.size - 2
        for (i in 0..lastIndex) {
            var slot = md[i]
            // Flags bytes with the top bit set and bit 0 clear (0x80, 0xFE); if all eight are
            // flagged the word holds no full slot and is skipped.
            val empty = slot.inv() shl 7 and slot and 0x8080808080808080uL.toLong()
            if (empty == 0x8080808080808080uL.toLong()) continue
            // e is 8 for every word before lastIndex and 7 at lastIndex, so the final scanned word
            // covers one slot fewer.
            val e = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until e) {
                // A low byte under 128 means a full slot.
                if (slot and 0xFFL < 128L) {
                    val index = (i shl 3) + j
                    val key = k[index]
                    if (v[index] === null) {
                        // get returns null both for a missing key and for a stored null, so a null
                        // value needs the probe below to confirm the key is present.
                        if (other[key] != null) return false

                        // A null value only matches if the other map actually contains the key
                        val h = -862048943 * key
                        // Same hash as get: the low 7 bits go into metadata, the remaining bits
                        // pick the first probe slot.
                        val hash = h xor (h shl 16)
                        val hash2 = hash and 0x7f
                        val mask = other.capacityMask
                        var probeIndex = (hash ushr 7) and mask
                        var probeOffset = 0
                        var found = -1
                        search@ while (true) {
                            val otherMetadata = other.metadata
                            val slotOffset = probeIndex shr 3
                            val bitOffset = (probeIndex and 7) shl 3
                            // Reads the eight metadata bytes starting at probeIndex across two
                            // words. When bitOffset is 0, shl 64 acts as shl 0 on the JVM, so the
                            // mask from (-bitOffset) shr 63 zeroes that term; for bitOffset 8..56
                            // the mask is all ones. A word must exist after slotOffset.
                            val group = ((otherMetadata[slotOffset + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or
                                (otherMetadata[slotOffset] ushr bitOffset)
                            // Copies hash2 into all eight bytes; the xor leaves a zero byte
                            // wherever the stored hash matches.
                            val matches = (hash2.toLong() * 0x0101010101010101L) xor group
                            // Sets the top bit of each zero byte; it can also flag a byte beside a
                            // true match, so keys are still compared.
                            var candidates = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080uL.toLong()
                            while (candidates != 0L) {
                                // Trailing zero bits divided by 8 give the byte, and so the slot,
                                // within the group.
                                val candidate = ((candidates.countTrailingZeroBits() shr 3) + probeIndex) and mask
                                if (other.keys[candidate] == key) {
                                    found = candidate
                                    break@search
                                }
                                // Drops the lowest flagged candidate.
                                candidates = candidates and (candidates - 1L)
                            }
                            // Top bit set with bit 1 clear selects only 0x80, so an empty slot
                            // ends the search while 0xFE and 0xFF do not.
                            if ((group and (group.inv() shl 6) and 0x8080808080808080uL.toLong()) != 0L) break
                            // Offsets grow 8, 16, 24, so probes land 8, 24, 48 slots past the
                            // start, wrapped by mask.
                            probeOffset += 8
                            probeIndex = (probeIndex + probeOffset) and mask
                        }
                        if (found < 0) return false
                    } else {
                        if (v[index] != other[key]) return false
                    }
                }
                slot = slot shr 8
            }
            if (e != 8) break
        }
        return true
    }

    /**
     * Returns the first slot, starting the probe at [hash1], that is empty or deleted.
     */
    public fun findFirstAvailableSlot(hash1: Int): Int {
        val mask = capacityMask
        var probeIndex = hash1 and mask
        var probeOffset = 0
        while (true) {
            val md = metadata
            val slotOffset = probeIndex shr 3
            val bitOffset = (probeIndex and 7) shl 3
            val group = ((md[slotOffset + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or
                (md[slotOffset] ushr bitOffset)
            // Top bit set with bit 0 clear selects 0x80 and 0xFE; full slots and the 0xFF marker
            // are never returned.
            val available = group and (group.inv() shl 7) and 0x8080808080808080uL.toLong()
            if (available != 0L) {
                return (probeIndex + (available.countTrailingZeroBits() shr 3)) and mask
            }
            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and mask
        }
    }

    /**
     * Returns the value stored for [key], or null if the key is absent.
     */
    public operator fun get(key: Int): Any? {
        val h = -862048943 * key
        val hash = h xor (h shl 16)
        val hash2 = hash and 0x7f
        val mask = capacityMask
        var probeIndex = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val md = metadata
            val slotOffset = probeIndex shr 3
            val bitOffset = (probeIndex and 7) shl 3
            val group = ((md[slotOffset + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or
                (md[slotOffset] ushr bitOffset)
            val matches = (hash2.toLong() * 0x0101010101010101L) xor group
            var candidates = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080uL.toLong()
            while (candidates != 0L) {
                val index = ((candidates.countTrailingZeroBits() shr 3) + probeIndex) and mask
                if (keys[index] == key) {
                    // A stored null comes back the same as a missing key.
                    return values[index]
                }
                candidates = candidates and (candidates - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and 0x8080808080808080uL.toLong()) != 0L) {
                return null
            }
            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and mask
        }
    }

    /**
     * Compute the hash code of this map. The result is the sum, over all entries, of the key
     * xor the hash code of the value (0 for null values).
     */
    public fun contentHash(): Int {
        var h = 0
        val k = keys
        val v = values
        val md = metadata
        val lastIndex = md.size - 2
        for (i in 0..lastIndex) {
            var slot = md[i]
            val empty = slot.inv() shl 7 and slot and 0x8080808080808080uL.toLong()
            if (empty == 0x8080808080808080uL.toLong()) continue
            val e = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until e) {
                if (slot and 0xFFL < 128L) {
                    val index = (i shl 3) + j
                    val key = k[index]
                    val value = v[index]
                    // Addition ignores order, so maps with equal entries hash alike whatever their
                    // slot layout; overflow wraps.
                    h += key.hashCode() xor (value?.hashCode() ?: 0)
                }
                slot = slot shr 8
            }
            if (e != 8) break
        }
        return h
    }

    public fun allocate(capacity: Int) {
        // A non-empty table never has fewer than 7 slots
        this.capacityMask = if (capacity > 0) {
            max(7, ObjectSetSizing.tableCapacity(capacity))
        } else {
            0
        }

        this.metadata = if (this.capacityMask == 0) {
            // Use the shared empty metadata block when no slots are allocated
            ObjectSetSizing.EMPTY_METADATA
        } else {
            val newMetadata = LongArray((CapacityMath.combine(capacityMask, 1, 7, 7) and 7.inv()) shr 3)
            ArrayUtils.fill(newMetadata)
            newMetadata
        }

        // Set the byte that follows the last slot to 0xff so it acts as a sentinel
        val index = capacityMask shr 3
        val bit = (capacityMask and 7) shl 3
        // Clears that byte before or-ing in 0xFF, leaving the other slot bytes of the word
        // unchanged.
        metadata[index] = (metadata[index] and 0xFFuL.toLong().shl(bit).inv()) or 0xFFuL.toLong().shl(bit)

        // size is not reset here, so growthLeft counts current entries against the new maximum
        // load.
        growthLeft = ObjectSetSizing.maxLoad(capacityMask) - size
        // Fresh key and value arrays: entries held before the call are not carried over.
        keys = IntArray(capacityMask)
        values = arrayOfNulls(capacityMask)
    }

    /**
     * equals and hashCode both go by content, so equal maps give equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        return mapEquals(other)
    }

    /**
     * Returns a string representation of this map.
     */
    public fun contentToString(): String {
        if (size == 0) {
            return "{}"
        }

        val sb = StringBuilder("{")

        val k = keys
        val v = values
        val md = metadata
        var count = 0
        val lastIndex = md.size - 2
        for (i in 0..lastIndex) {
            var slot = md[i]
            val empty = slot.inv() shl 7 and slot and 0x8080808080808080uL.toLong()
            if (empty == 0x8080808080808080uL.toLong()) continue
            val e = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until e) {
                if (slot and 0xFFL < 128L) {
                    val index = (i shl 3) + j
                    val key = k[index]
                    val value = v[index]
                    sb.append(key)
                    sb.append("=")

                    // Avoid recursing into the map itself
                    sb.append(if (value === this) "(this)" else value)

                    // Counting printed entries against size leaves no separator after the last
                    // one.
                    if (++count < size) sb.append(", ")
                }
                slot = slot shr 8
            }
            if (e != 8) break
        }

        return sb.append('}').toString()
    }

    override fun hashCode(): Int {
        return contentHash()
    }

    override fun toString(): String {
        return contentToString()
    }
}
