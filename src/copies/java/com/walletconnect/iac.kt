/*
 * Groups unrelated helpers in one class: a breadth-first view search that asks a list of finders
 * for a target, three UTF-8 validators over byte arrays, and small interface methods for listener
 * registration, error logging, a bundle check and a numeric lookup. The validators share one state
 * encoding: 0 means the bytes ended on a complete character, -1 means malformed, and any other
 * value packs the lead byte and up to two following bytes of an unfinished sequence. e can take
 * such a state back as input, so a caller can validate across several buffers in order. The class
 * has no instance fields, so its methods share no state.
 */
package com.walletconnect

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.amplitude.android.internal.ViewTarget.Type
import com.telrivio.wallet.R

/**
 * Implements nine interfaces; each override below serves one of them and none calls another.
 */
class iac() :
    jac,
    ybc,
    zpc,
    g0e,
    uzd,
    tc2,
    jzd,
    o68,
    lmb {

    constructor(marker: Int) : this() {
        ife.f
    }

    constructor(owner: Any?) : this()

    companion object {
        // d, e, s, L, M, Q, X, Y and Z are separate iac instances. Since iac has no fields, they
        // behave alike and differ only by identity.
        @JvmField
        val d: iac = iac()

        @JvmField
        val e: iac = iac()

        @JvmField
        val s: iac = iac()

        @JvmField
        val B: oa1 = oa1()

        @JvmField
        val H: k8d = k8d()

        @JvmField
        val L: iac = iac()

        @JvmField
        val M: iac = iac()

        @JvmField
        val Q: iac = iac()

        @JvmField
        val X: iac = iac()

        @JvmField
        val Y: iac = iac()

        @JvmField
        val Z: iac = iac()

        // Breadth-first search from the root; a clickable lookup keeps the deepest match, any other returns the first one
        @JvmStatic
        fun d(
            root: View,
            clickInfo: qg8,
            interactionType: Type,
            viewTargetFinders: List<rsc>,
            logger: m07
        ): qsc? {
            // Views are added at the tail and taken from the head, so every view at depth n is
            // visited before any view at depth n+1.
            val viewQueue = m50<View>()
            viewQueue.addLast(root)
            var closestParent: qsc? = null

            while (!viewQueue.isEmpty()) {
                // removeFirst is not expected to fail after the isEmpty check. If it does, the
                // error is logged and the loop tests the queue again instead of ending the search.
                val view = try {
                    viewQueue.removeFirst()
                } catch (e: NoSuchElementException) {
                    logger.error("Unable to get view from queue")
                    continue
                }

                if (view is ViewGroup) {
                    // Each element that lqc(0, view) yields is queued before this view is matched,
                    // which keeps the visit order level by level.
                    for (child in lqc(0, view)) {
                        viewQueue.addLast(child)
                    }
                }

                // Finders are tried in list order. The first non-null result wins for this view,
                // and later finders are not asked.
                for (viewTargetFinder in viewTargetFinders) {
                    val targetInfo = viewTargetFinder.a(view, clickInfo, interactionType) ?: continue
                    if (interactionType != Type.Clickable) {
                        return targetInfo
                    }
                    // For clickable lookups a later match overwrites an earlier one. Example: root
                    // R has children A and B, and A has child C, so the visit order is R, A, B, C.
                    // If A and C both match, C is returned, while any other type returns A as soon
                    // as A is found.
                    closestParent = targetInfo
                    break
                }
            }
            return closestParent
        }

        // Continues UTF-8 validation from a partial state: 0 when complete, -1 when malformed, else the new partial state
        @JvmStatic
        fun e(bytes: ByteArray, state: Int, fromIndex: Int, toIndex: Int): Int {
            var index = fromIndex
            // A nonzero state means the previous chunk ended mid-character, so these bytes must
            // first finish that sequence before the normal scan starts.
            if (state != 0) {
                // With no new bytes, the unfinished state is handed back unchanged.
                if (index >= toIndex) {
                    return state
                }
                val first = state.toByte()
                // Signed bytes below -32 (0xE0) are two-byte leads. Those below -62 (0xC2) are
                // continuation bytes or overlong leads and are rejected.
                if (first < -32) {
                    if (first < -62) {
                        return -1
                    }
                    // A continuation byte lies in 0x80..0xBF, which is -128..-65 as a signed byte,
                    // so any value above -65 breaks the sequence.
                    if (bytes[index++] > -65) {
                        return -1
                    }
                } else if (first < -16) {
                    // The second byte was stored XORed into the sign-extended lead, so inverting
                    // state shr 8 recovers it, and 0 means only the lead was stored. Example: a
                    // lone lead -30 gives state -30; -30 shr 8 is -1, and its inverse is 0.
                    var second = (state shr 8).inv().toByte()
                    if (second.toInt() == 0) {
                        second = bytes[index++]
                        if (index >= toIndex) {
                            // If this byte ends the input, the result comes from fde.e with the
                            // lead and second byte rather than from the checks below.
                            return fde.e(first.toInt(), second.toInt())
                        }
                    }
                    // After 0xE0 the second byte must be at least 0xA0 (-96), which excludes
                    // overlong forms. After 0xED it must be below 0xA0, which excludes surrogate
                    // code points.
                    if (second > -65 ||
                        first.toInt() == -32 && second < -96 ||
                        first.toInt() == -19 && second >= -96
                    ) {
                        return -1
                    }
                    if (bytes[index++] > -65) {
                        return -1
                    }
                } else {
                    // Leads from -16 (0xF0) upward start four-byte sequences. The state may
                    // already hold the second byte in bits 8..15 and the third in bits 16 and up.
                    var second = (state shr 8).inv().toByte().toInt()
                    var third: Int
                    if (second == 0) {
                        second = bytes[index++].toInt()
                        if (index >= toIndex) {
                            return fde.e(first.toInt(), second)
                        }
                        third = 0
                    } else {
                        third = state shr 16
                    }
                    if (third == 0) {
                        third = bytes[index++].toInt()
                        if (index >= toIndex) {
                            fde.a
                            // Three bytes are present but the fourth is missing. A lead above -12
                            // (0xF4) or a non-continuation byte is malformed; otherwise the three
                            // bytes are packed back into a state with the same XOR layout.
                            return if (first <= -12 && second <= -65 && third <= -65) {
                                (second shl 8) xor first.toInt() xor (third shl 16)
                            } else {
                                -1
                            }
                        }
                    }
                    if (second > -65) {
                        return -1
                    }
                    // One shift checks the lead and the second byte together. The lead's low
                    // nibble lands in bits 28 and up, and second + 112 is negative exactly when
                    // the second byte is below 0x90. The sum shifted right by 30 is 0 only for
                    // 0xF0 with second 0x90..0xBF, 0xF1..0xF3 with any continuation byte, or 0xF4
                    // with second 0x80..0x8F. Example: lead -16 with second -113 gives -1, and -1
                    // shr 30 is -1, so that overlong form is rejected.
                    if ((((second + 112) + (first.toInt() shl 28)) shr 30) != 0 || third > -65) {
                        return -1
                    }
                    if (bytes[index++] > -65) {
                        return -1
                    }
                }
            }

            // ASCII bytes are non-negative as signed bytes and need no further check, so a leading
            // run of them is skipped in one tight loop.
            while (index < toIndex && bytes[index] >= 0) {
                index++
            }

            if (index < toIndex) {
                while (index < toIndex) {
                    val next = index + 1
                    val lead = bytes[index]
                    if (lead < 0) {
                        if (lead >= -32) {
                            if (lead < -16) {
                                // Both following bytes must lie inside the range. Otherwise
                                // control drops to the fde.a call below with the index just after
                                // the lead.
                                if (next < toIndex - 1) {
                                    val thirdIndex = next + 1
                                    val second = bytes[next]
                                    if (second <= -65 &&
                                        (lead.toInt() != -32 || second >= -96) &&
                                        (lead.toInt() != -19 || second < -96)
                                    ) {
                                        index = thirdIndex + 1
                                        if (bytes[thirdIndex] > -65) {
                                            return -1
                                        }
                                        continue
                                    }
                                    return -1
                                }
                            } else if (next < toIndex - 2) {
                                val thirdIndex = next + 1
                                val second = bytes[next].toInt()
                                if (second <= -65 &&
                                    (((second + 112) + (lead.toInt() shl 28)) shr 30) == 0
                                ) {
                                    val fourthIndex = thirdIndex + 1
                                    if (bytes[thirdIndex] <= -65) {
                                        index = fourthIndex + 1
                                        if (bytes[fourthIndex] > -65) {
                                            return -1
                                        }
                                        continue
                                    }
                                    return -1
                                }
                                return -1
                            }
                            // A three- or four-byte lead without enough bytes left ends the scan
                            // here. The result comes from fde.a, given the position after the
                            // lead, the end and the bytes.
                            return fde.a(next, toIndex, bytes)
                        }
                        // A two-byte lead in the final position is returned as the partial state.
                        // A lead below -62 is returned the same way and is rejected only when a
                        // later call resumes from it.
                        if (next >= toIndex) {
                            return lead.toInt()
                        }
                        // Leads -62..-33 (0xC2..0xDF) need exactly one continuation byte.
                        if (lead >= -62) {
                            index = next + 1
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                        return -1
                    }
                    index = next
                }
                return 0
            }
            return 0
        }

        // True only when the range holds complete, well-formed UTF-8
        @JvmStatic
        fun g(fromIndex: Int, toIndex: Int, bytes: ByteArray): Boolean {
            // Unlike e, this always starts fresh, so a range that begins inside a sequence fails
            // at its first continuation byte.
            var index = fromIndex
            while (index < toIndex && bytes[index] >= 0) {
                index++
            }

            // 0 when the range ends on a complete character, otherwise the state of the malformed or truncated sequence
            val state = run scan@{
                while (index < toIndex) {
                    var next = index + 1
                    val lead = bytes[index].toInt()
                    if (lead < 0) {
                        if (lead < -32) {
                            if (next >= toIndex) {
                                return@scan lead
                            }
                            if (lead >= -62) {
                                index = next + 1
                                if (bytes[next] <= -65) {
                                    continue
                                }
                            }
                            return@scan -1
                        }
                        if (lead < -16) {
                            if (next < toIndex - 1) {
                                val thirdIndex = next + 1
                                val second = bytes[next]
                                if (second <= -65 &&
                                    (lead != -32 || second >= -96) &&
                                    (lead != -19 || second < -96)
                                ) {
                                    index = thirdIndex + 1
                                    if (bytes[thirdIndex] <= -65) {
                                        continue
                                    }
                                }
                                return@scan -1
                            }
                        } else if (next < toIndex - 2) {
                            val thirdIndex = next + 1
                            val second = bytes[next].toInt()
                            if (second <= -65 && (((second + 112) + (lead shl 28)) shr 30) == 0) {
                                val fourthIndex = thirdIndex + 1
                                if (bytes[thirdIndex] <= -65) {
                                    next = fourthIndex + 1
                                    if (bytes[fourthIndex] <= -65) {
                                        index = next
                                        continue
                                    }
                                }
                            }
                            return@scan -1
                        }

                        jwe.a
                        // Only three- and four-byte leads reach this point, and only when too few
                        // bytes remain: a three-byte lead leaves at most 1 and a four-byte lead at
                        // most 2. The guards above therefore rule out the AssertionError case.
                        val remaining = toIndex - next
                        // last is the lead byte itself, read back at next - 1.
                        val last = bytes[next - 1].toInt()
                        if (remaining != 0) {
                            if (remaining != 1) {
                                if (remaining != 2) {
                                    throw AssertionError()
                                }
                                val second = bytes[next]
                                val third = bytes[next + 1]
                                if (last <= -12 && second <= -65 && third <= -65) {
                                    return@scan last xor (second.toInt() shl 8) xor (third.toInt() shl 16)
                                }
                            } else {
                                val second = bytes[next]
                                if (last <= -12 && second <= -65) {
                                    return@scan last xor (second.toInt() shl 8)
                                }
                            }
                        } else if (last <= -12) {
                            // A lone lead up to -12 (0xF4) packs as itself. A higher lead falls
                            // through to -1.
                            return@scan last
                        }
                        return@scan -1
                    }
                    index = next
                }
                0
            }
            // Both -1 and any packed partial state give false, so a range cut off mid-character is
            // rejected like a malformed one. Example: bytes -30, -126 leave one byte after a
            // three-byte lead, which packs to a nonzero state, so the result is false.
            return state == 0
        }

        // True only when the first `length` bytes hold complete, well-formed UTF-8
        @JvmStatic
        fun h(length: Int, bytes: ByteArray): Boolean {
            // Same scan as g over indices 0 until length. A length beyond bytes.size throws
            // ArrayIndexOutOfBoundsException once the scan reaches the array end.
            var index = 0
            while (index < length && bytes[index] >= 0) {
                index++
            }

            // 0 when the bytes end on a complete character, otherwise the state of the malformed or truncated sequence
            val state = run scan@{
                while (index < length) {
                    var next = index + 1
                    val lead = bytes[index].toInt()
                    if (lead < 0) {
                        if (lead < -32) {
                            if (next >= length) {
                                return@scan lead
                            }
                            if (lead >= -62) {
                                index = next + 1
                                if (bytes[next] <= -65) {
                                    continue
                                }
                            }
                            return@scan -1
                        }
                        if (lead < -16) {
                            if (next < length - 1) {
                                val thirdIndex = next + 1
                                val second = bytes[next]
                                if (second <= -65 &&
                                    (lead != -32 || second >= -96) &&
                                    (lead != -19 || second < -96)
                                ) {
                                    index = thirdIndex + 1
                                    if (bytes[thirdIndex] <= -65) {
                                        continue
                                    }
                                }
                                return@scan -1
                            }
                        } else if (next < length - 2) {
                            val thirdIndex = next + 1
                            val second = bytes[next].toInt()
                            if (second <= -65 && (((second + 112) + (lead shl 28)) shr 30) == 0) {
                                val fourthIndex = thirdIndex + 1
                                if (bytes[thirdIndex] <= -65) {
                                    next = fourthIndex + 1
                                    if (bytes[fourthIndex] <= -65) {
                                        index = next
                                        continue
                                    }
                                }
                            }
                            return@scan -1
                        }

                        zde.a
                        val remaining = length - next
                        val last = bytes[next - 1].toInt()
                        if (remaining != 0) {
                            if (remaining != 1) {
                                if (remaining != 2) {
                                    throw AssertionError()
                                }
                                val second = bytes[next]
                                val third = bytes[next + 1]
                                if (last <= -12 && second <= -65 && third <= -65) {
                                    // XOR is order-free, so this packs the same value g would.
                                    return@scan (second.toInt() shl 8) xor last xor (third.toInt() shl 16)
                                }
                            } else {
                                val second = bytes[next]
                                if (last <= -12 && second <= -65) {
                                    return@scan (second.toInt() shl 8) xor last
                                }
                            }
                        } else if (last <= -12) {
                            return@scan last
                        }
                        return@scan -1
                    }
                    index = next
                }
                0
            }
            return state == 0
        }
    }

    /**
     * Returns null for every type parameter it is given.
     */
    override fun a(javaTypeParameter: hp9): sbc? = null

    override fun b(source: s2c): Any {
        // Each call builds a new uk7 and ignores source.
        return uk7()
    }

    override fun c(layout: m2): e15<ihc> {
        // The attach-state listener is added at once. The second listener goes into a holder kept
        // in the layout's tag and created on first use, so repeated calls on one layout share one
        // holder whose list grows with each call.
        val onAttachListener = hd1(3, layout)
        layout.addOnAttachStateChangeListener(onAttachListener)

        val poolingContainerListener = uc(12, layout)

        val listenerHolder =
            layout.getTag(R.id.pooling_container_listener_holder_tag) as m19?
                ?: m19().also {
                    layout.setTag(R.id.pooling_container_listener_holder_tag, it)
                }
        listenerHolder.a.add(poolingContainerListener)

        // The returned tq6 holds the layout and both listener objects, so it refers to exactly
        // what this call registered.
        return tq6(6, layout, onAttachListener, poolingContainerListener)
    }

    override fun f(e: Exception) {
        // Logs the exception under a fixed tag and message and does not rethrow it.
        zk7.H.e("MobileVisionBase", "Error preloading model resource", e)
    }

    override fun then(value: Any?): fub {
        // A null value passes through as null, while a non-null value that is not a Bundle throws
        // ClassCastException.
        val bundle = value as Bundle?
        q2a.h
        // A bundle carrying that key is not forwarded: oub.e receives null instead.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return oub.e(null)
        }
        return oub.e(bundle)
    }

    override fun zza(): Any {
        xzd.a
        exe.e.zza() as hxe
        // Throws ClassCastException if the stored value is not a Long.
        return hxe.b.b() as Long
    }
}
