/*
 * Exposes a named, mutable set of insets as Compose WindowInsets. The insets live in snapshot
 * state, so layouts that read them update when they are replaced. Each side is returned as stored,
 * whatever the density or layout direction. Equality compares the inset values, and toString
 * prints the name with all four sides.
 */
package com.walletconnect

import androidx.compose.foundation.layout.WindowInsets as InsetsSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets

class LabeledInsets(
    insets: Insets,
    private val name: String
) : InsetsSource {

    /**
     * Backed by mutableStateOf, so reads during composition or layout are tracked and a new value
     * triggers those readers again.
     */
    private var _insets by mutableStateOf(insets)

    var insets: Insets
        get() = _insets
        set(value) {
            _insets = value
        }

    /**
     * Left stays left under right-to-left layout, because layoutDirection is not consulted.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = insets.left

    override fun getTop(density: Density): Int = insets.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = insets.right

    override fun getBottom(density: Density): Int = insets.bottom

    /**
     * The name is not compared, so two instances with different names but the same inset values
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LabeledInsets) return false
        return insets == other.insets
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "$name(left=${insets.left}, top=${insets.top}, right=${insets.right}, bottom=${insets.bottom})"
    }
}
