/*
 * Holds enable, visibility, focus, click and padding settings, plus an int and an optional label,
 * with equality and hashing over all of them. The secondary constructor derives maxLines from the
 * hash code of ComposeColors.createKey(label) and stores the label afterwards.
 */
package com.walletconnect

class WidgetStyle(
    val enabled: Boolean,
    val visible: Boolean,
    val maxLines: Int,
    val focusable: Boolean,
    val clickable: Boolean,
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int
) {
    constructor(
        enabled: Boolean,
        visible: Boolean,
        label: String?,
        focusable: Boolean,
        clickable: Boolean,
        paddingStart: Int,
        paddingTop: Int,
        paddingEnd: Int,
        paddingBottom: Int
) : this(
        enabled,
        visible,
        ComposeColors.createKey(label).hashCode(),
        focusable,
        clickable,
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom
    ) {
        // The primary constructor leaves label null; only this path sets it, and it stays mutable
        // afterwards.
        this.label = label
    }

    var label: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other ?: return false
        if (WidgetStyle::class != other::class) return false

        other as WidgetStyle
        // label takes part in equality although it is a var, so changing it alters equals and
        // hashCode of an instance already stored in a set or map.
        if (enabled != other.enabled || visible != other.visible ||
            (maxLines != other.maxLines || label != other.label) || (focusable != other.focusable || clickable != other.clickable || (
                    paddingStart != other.paddingStart
                    )) || paddingTop != other.paddingTop ||
            paddingEnd != other.paddingEnd ||
            paddingBottom != other.paddingBottom
        ) return false

        return true
    }

    override fun hashCode(): Int {
        var result = (if (enabled) 1 else 0)
        result = (result * 31) + (if (visible) 1 else 0)
        result = (result * 31) + maxLines.hashCode()
        result = (result * 31)
        val label = label
        // A null label adds 0 to the running hash.
        result += ((label?.hashCode()) ?: 0)
        result = (31 * result) + (if (focusable) 1 else 0)
        result = (31 * result) + (if (clickable) 1 else 0)
        result = (31 * result) + paddingStart.hashCode()
        result = (31 * result) + paddingTop.hashCode()
        result = (31 * result) + paddingEnd.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        return result
    }
}
