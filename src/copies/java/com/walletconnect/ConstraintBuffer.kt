/*
 * Keeps one of several unrelated kinds of state in the shared head, tail, chunkSize and tailIndex
 * fields, and the constructor decides which kind. The no-argument constructor builds a chunked
 * append list that add grows and test scans. The String constructor builds a byte grid that
 * setAround and setBit fill from a character's bits. The IntentSender constructor feeds build.
 * Methods cast head or tail to what their matching constructor stored, so mixing them can throw
 * ClassCastException.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.XmlResourceParser
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.SparseArray
import android.util.Xml
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.internal.util.NotificationLite

class ConstraintBuffer {
    /**
     * Meaning depends on the constructor: the next free slot of the tail chunk for the list, or
     * the row length for the grid.
     */
    var tailIndex = 0
    val head: Any?
    var tail: Any? = null
    var chunkSize = 0

    constructor(intentSender: IntentSender) {
        this.head = intentSender
    }

    fun setBit(x: Int, y: Int, positionXY: Int, i: Int) {
        var x = x
        var y = y
        if (x < 0) {
            x += this.chunkSize

            // A wrapped row also shifts the column by 4 - (chunkSize + 4) % 8. With chunkSize 10,
            // x = -1 becomes 9 and y drops by 2. The row wraps first, so that shift can push y
            // below zero for the next check.
            y += 4 - (this.chunkSize + 4) % 8
        }

        if (y < 0) {
            y += this.tailIndex

            x += 4 - (this.tailIndex + 4) % 8
        }

        // Bits are read from the top down: i = 1 tests mask 0x80 and i = 8 tests 0x01 of the
        // character at positionXY.
        setCell(y, ((this.head as CharSequence)[positionXY].code and (1 shl (8 - i))) != 0, x)
    }

    // Places the eight bits of one character in the block ending at (x, y).
    fun setAround(x: Int, y: Int, positionXY: Int) {
        val xMinus2 = x - 2
        val yMinus2 = y - 2
        val yMinus1 = y - 1
        val xMinus1 = x - 1
        this.setBit(xMinus2, yMinus2, positionXY, 1)
        this.setBit(xMinus2, yMinus1, positionXY, 2)
        this.setBit(xMinus1, yMinus2, positionXY, 3)
        this.setBit(xMinus1, yMinus1, positionXY, 4)
        this.setBit(xMinus1, y, positionXY, 5)
        this.setBit(x, yMinus2, positionXY, 6)
        this.setBit(x, yMinus1, positionXY, 7)
        this.setBit(x, y, positionXY, 8)
    }

    fun build() = IntentSenderLaunchRequest(
        head as IntentSender,
        tail as Intent?,
        chunkSize,
        tailIndex
    )

    constructor(owner: DelegateOwner, attributes: StyledAttributeArray) {
        this.head = SparseArray<Any>()
        this.tail = owner
        this.chunkSize = attributes.getInt(28, 0)
        this.tailIndex = attributes.getInt(52, 0)
    }

    constructor(head: String, tailIndex: Int, chunkSize: Int) {
        this.head = head
        this.tailIndex = tailIndex
        this.chunkSize = chunkSize
        // Every cell starts at -1, so cells nobody wrote stay distinct from the 0 and 1 that
        // setCell stores.
        this.tail = ByteArray(tailIndex * chunkSize)
        val tail = this.tail as ByteArray
        tail.fill((-1).toByte())
    }

    fun setCell(y: Int, value: Boolean, x: Int) {
        val ordinal = (if (value) 1 else 0).toByte()
        (this.tail as ByteArray)[(x * this.tailIndex) + y] = ordinal
    }

    // The last slot of a full chunk links to the next chunk.
    fun add(solver: Any?) {
        // A full chunk gets a new chunk of chunkSize + 1 slots linked from its last slot, and
        // filling restarts at 0. With size 4, the fifth add lands at index 0 of a second chunk.
        var i = tailIndex
        if (i == chunkSize) {
            val chunk = arrayOfNulls<Any>(chunkSize + 1)
            (tail as Array<Any?>)[chunkSize] = chunk
            tail = chunk
            i = 0
        }
        (tail as Array<Any?>)[i] = solver
        tailIndex = i + 1
    }

    fun test(subscriber: EventSubscriber): Boolean {
        val i = chunkSize
        var chunk = head as Array<Any?>?
        while (chunk != null) {
            for (index in 0 until i) {
                // A null slot marks the unfilled end of the last chunk. Items stored after a null
                // in the same chunk are never reached.
                val item = chunk[index] ?: break
                if (NotificationLite.acceptFull(item, subscriber)) {
                    return true
                }
            }
            @Suppress("UNCHECKED_CAST")
            chunk = chunk[i] as Array<Any?>?
        }
        return false
    }

    constructor(context: Context, parser: XmlResourceParser) {
        this.head = ArrayList<Any>()
        this.tailIndex = -1
        val obtainStyledAttributes = context.obtainStyledAttributes(
            Xml.asAttributeSet(parser),
            ConstraintStyleables.stateAttrs
        )
        val indexCount = obtainStyledAttributes.indexCount
        for (position in 0 until indexCount) {
            val index =
                obtainStyledAttributes.getIndex(position)
            if (index == 0) {
                this.chunkSize = obtainStyledAttributes.getResourceId(
                    index,
                    this.chunkSize
                )
            } else if (index == 1) {
                // A layout resource is inflated and its constraints are copied into a
                // ConstraintSetHelper kept in tail. Other resource types leave tail null.
                this.tailIndex = obtainStyledAttributes.getResourceId(
                    index,
                    this.tailIndex
                )
                val typeName: String =
                    context.resources.getResourceTypeName(this.tailIndex)
                context.resources.getResourceName(this.tailIndex)
                if ("layout" == typeName) {
                    val dk = ConstraintSetHelper()
                    this.tail = dk
                    dk.copyFrom(
                        LayoutInflater.from(context)
                            .inflate(this.tailIndex, null) as ConstraintLayout
                    )
                }
            }
        }
        obtainStyledAttributes.recycle()
    }

    constructor(textPaint: TextPaint) {
        this.head = textPaint
        this.chunkSize = 1
        this.tailIndex = 1
        val textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR
        this.tail = textDirection
    }

    constructor() {
        this.chunkSize = 4
        // The extra slot links to the next chunk. Tail starts at head, so the first add writes
        // into it.
        val chunk = arrayOfNulls<Any>(chunkSize + 1)
        this.head = chunk
        this.tail = this.head
    }
}
