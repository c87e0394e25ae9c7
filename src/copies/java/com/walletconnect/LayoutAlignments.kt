/*
 * Resolves two Android text Layout.Alignment values once, when the object is first used, by
 * scanning the enum constants by name. The results are exposed as static fields for Java callers.
 * The fields cannot change afterwards.
 */
package com.walletconnect

import android.text.Layout.Alignment

object LayoutAlignments {

    @JvmField
    val startAlignment: Alignment

    @JvmField
    val endAlignment: Alignment

    init {
        // Looked up by name, falling back to ALIGN_NORMAL when a constant is absent
        val alignments = Alignment.values()
        var startAlignment: Alignment = Alignment.ALIGN_NORMAL
        var endAlignment: Alignment = Alignment.ALIGN_NORMAL

        for (alignment in alignments) {
            if (alignment.name == "ALIGN_LEFT") {
                startAlignment = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                endAlignment = alignment
            }
        }

        this.startAlignment = startAlignment
        this.endAlignment = endAlignment
    }
}
