/*
 * Exposes Compose's alignment and arrangement constants as static fields for callers that use
 * these names. With @JvmField on an object, Java reads each one as a plain static field with no
 * getter. Many constants appear under several names (upper case, camel case, a container's
 * default). Each name is a separate field, so changing one leaves the others as they are.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** Compose's alignments under the names the compiled layouts use (the defaults are Box's, Column's and Row's). */
object Alignments {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    /**
     * Box places content at TopStart when given no alignment, which this default mirrors.
     */
    @JvmField val boxDefault: Alignment = Alignment.TopStart
    @JvmField val TOP_CENTER: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val rowDefault: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    /**
     * Matches Column's default horizontal alignment; defaultHorizontal below holds the same value.
     */
    @JvmField val columnDefault: Alignment.Horizontal = Alignment.Start
    @JvmField val defaultHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val end: Alignment.Horizontal = Alignment.End
}

/** Compose's arrangements under the names the compiled layouts use (defaultVertical is Column's). */
object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultVertical: Arrangement.Vertical = Arrangement.Top
    /**
     * HorizontalOrVertical, so the same field fits either a Row's or a Column's arrangement.
     */
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
