/*
 * Converts a Drawable into a Bitmap whose config and size follow the request. A BitmapDrawable is
 * returned unchanged when its bitmap already has the expected config and, unless inexact sizes are
 * allowed, when hae.a yields a factor of exactly 1.0 for it. Every other case mutates the drawable
 * and computes a factor from its source size and the target size. It then draws the drawable into
 * a newly created bitmap of the scaled size and afterwards puts its bounds back.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.size.Scale
import kotlin.math.roundToInt

object DrawableConverter {
    @JvmStatic
    fun toBitmap(
        drawable: Drawable,
        bitmapConfig: Bitmap.Config?,
        size: m6b,
        scale: Scale,
        allowInexactSize: Boolean
    ): Bitmap {
        // Fast path: if the input drawable is already a bitmap, return it.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // The requested config only counts when it is non-null and uld.C rejects it. Otherwise
            // ARGB_8888 is expected, which is the same rule safeConfig applies below.
            val isValidConfig = bitmap.config ==
                (if (bitmapConfig != null && !uld.C(bitmapConfig)) bitmapConfig else Bitmap.Config.ARGB_8888)
            // With allowInexactSize any bitmap size passes. Otherwise the bitmap is kept only if
            // the factor from its own size to the target is exactly 1.0.
            val isValidSize = if (allowInexactSize) {
                true
            } else {
                // When vge.v(size) holds, the bitmap's own dimensions become the target, so the
                // factor is compared against its own size.
                val widthPx = if (vge.v(size)) bitmap.width else k.d(size.a, scale)
                val heightPx = if (vge.v(size)) bitmap.height else k.d(size.b, scale)
                hae.a(
                    bitmap.width,
                    bitmap.height,
                    widthPx,
                    heightPx,
                    scale
                ) == 1.0
            }
            // If either check fails, a BitmapDrawable falls through too. Its bitmap dimensions
            // then serve as the source size below.
            if (isValidConfig && isValidSize) return bitmap
        }

        // Slow path: draw the drawable into a bitmap.
        val mutableDrawable = drawable.mutate()

        // Without a usable size of its own the drawable is drawn at 512 px
        val drawableWidth = ((mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth)
            .let { if (it > 0) it else 512 }
        // Height falls back independently of width. For example, a 300 px wide drawable with no
        // intrinsic height is drawn as 300 by 512 before scaling.
        val drawableHeight = ((mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight)
            .let { if (it > 0) it else 512 }

        val dstWidth = if (vge.v(size)) drawableWidth else k.d(size.a, scale)
        val dstHeight = if (vge.v(size)) drawableHeight else k.d(size.b, scale)

        // The factor scales the source size. An 800 by 600 drawable with a factor of 0.5 gives a
        // 400 by 300 output bitmap.
        val multiplier = hae.a(
            drawableWidth,
            drawableHeight,
            dstWidth,
            dstHeight,
            scale
        )

        val safeConfig = if (bitmapConfig == null || uld.C(bitmapConfig)) Bitmap.Config.ARGB_8888 else bitmapConfig

        // roundToInt rounds to the nearest pixel. A 333 px width at factor 0.5 gives 166.5, which
        // becomes 167.
        val outWidth = (drawableWidth * multiplier).roundToInt()
        val outHeight = (drawableHeight * multiplier).roundToInt()
        val outBitmap = Bitmap.createBitmap(outWidth, outHeight, safeConfig)

        // The bounds are copied into locals before setBounds changes them. After drawing, the
        // drawable's bounds are put back as they were before the call.
        val oldBounds = mutableDrawable.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        mutableDrawable.setBounds(0, 0, outWidth, outHeight)
        mutableDrawable.draw(Canvas(outBitmap))
        mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return outBitmap
    }
}
