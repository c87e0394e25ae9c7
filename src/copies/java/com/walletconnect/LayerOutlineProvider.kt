/*
 * Fills a view's outline by kind: kind 0 copies a ComposeViewLayer's outline, and any other kind
 * uses the view's full bounds at zero alpha.
 */
package com.walletconnect

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class LayerOutlineProvider(@JvmField val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            // Kind 0 needs a ComposeViewLayer with a non-null outline, or the cast or !! throws.
            0 -> {
                // Copy the outline resolved by the layer
                val layoutOutline = (view as ComposeViewLayer).outlineHolder.outline!!
                outline.set(layoutOutline)
            }

            1 -> {
                // Full view bounds with a transparent outline
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }

            else -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }
        }
    }
}
