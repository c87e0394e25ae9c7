/*
 * Holds the constant state behind a drawable: a set of color states and an int lookup table. The
 * constructor shares the source state's two objects, or creates empty ones when there is no
 * source, and e() replaces both with their clone() results. newDrawable creates an ey from this
 * state, optionally with resources.
 */
package com.walletconnect

import android.content.res.Resources
import android.graphics.drawable.Drawable

class ThemedDrawable : nhb {
    public var colorStates: i17
    public var intValues: ndb

    constructor(
        themedDrawable: ThemedDrawable?,
        themeState: ey?,
        resources: Resources?
    ) : super(themedDrawable, themeState, resources) {
        // Both fields refer to the source's objects until e() runs.
        colorStates =
            if (themedDrawable != null) themedDrawable.colorStates else i17()

        intValues =
            if (themedDrawable != null) themedDrawable.intValues else ndb()
    }


    override fun e() {
        colorStates = colorStates.clone()
        intValues = intValues.clone()
    }

    fun getInt(i: Int): Int {
        // A negative key returns 0 without touching the table.
        if (i >= 0) {
            val ndb = intValues
            var value: Any? = 0
            // binary search over the keys; deleted slots fall back to 0
            val index = v8e.a(ndb.B, i, ndb.e)
            if (index >= 0) {
                val stored = ndb.s[index]
                if (stored !== odb.a) {
                    value = stored
                }
            }
            // An absent key leaves value at 0; for example, a key missing from the table gives a
            // negative search index, so 0 is returned. The cast throws if a stored entry is not an
            // Int.
            return value as Int
        }
        return 0
    }

    override fun newDrawable(): Drawable {
        return ey(this, null)
    }

    override fun newDrawable(resources: Resources?): Drawable {
        return ey(this, resources)
    }
}
