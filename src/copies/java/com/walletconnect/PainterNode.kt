/*
 * Paints a color fill and an optional brush behind the node, then calls b() on the draw scope.
 * When shaderSource is txe.a, both are drawn straight through gl3. Otherwise shaderSource builds
 * an outline from the current size, the layout direction and the scope, and each fill is drawn to
 * match that outline's kind. The outline is cached together with the size, layout direction and
 * shaderSource it was built from, so j reuses it until one of the three changes.
 */
package com.walletconnect

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

class PainterNode(
    private var color: Long,
    private var brush: mx0?,
    private var alpha: Float,
    private var shaderSource: uwa
) : fn7(), dl3 {

    /**
     * Wrapped size from the last outlined draw; it stays null until then, which forces the first
     * outline to be built.
     */
    private var lastSize: p6b? =
        null

    private var lastLayoutDirection: LayoutDirection? =
        null

    /**
     * Written in the same step as lastSize, so when lastSize is non-null this is too, which the !!
     * below relies on.
     */
    private var cachedOutline: bwe? =
        null

    private var lastShaderSource: uwa? =
        null

    /**
     * Draws the color fill, then the brush over it, then calls b(); in both branches a color equal
     * to a92.g is skipped.
     */
    override fun j(scope: sl2) {
        if (shaderSource === txe.a) {
            if (!a92.c(color, a92.g)) {
                gl3.j(
                    scope,
                    color,
                    0L, 0L,
                    0.0f,
                    126
                )
            }
            brush?.let {
                gl3.i(
                    scope,
                    it,
                    0L,
                    0L,
                    alpha,
                    null,
                    0,
                    118
                )
            }
        } else {
            // The cast lets the outlined path read the size g() and layoutDirection; a scope of
            // any other type throws ClassCastException.
            val drawScope = scope as lk6

            val currentSize = drawScope.g()

            val outline = cachedOutline

            val previousSize = lastSize

            val kind = p6b.d

            // Reuse the cached outline while size, layout direction and shape are unchanged
            val resolvedOutline = if (previousSize == null || currentSize != previousSize.a || drawScope.layoutDirection != lastLayoutDirection || lastShaderSource != shaderSource) {
                // A rebuilt outline becomes the cache only after both fills are drawn.
                shaderSource.a(drawScope.g(), drawScope.layoutDirection, drawScope)
            } else {
                outline!!
            }

            if (!a92.c(color, a92.g)) {
                val fillColor = color

                val drawStyle = kc4.b

                val blendMode = hl3.b

                // cc8 is drawn as a rectangle, dc8 as its path or else as a rounded rectangle, and
                // Outline.Generic as its path; any other kind throws sz7.
                if (resolvedOutline is cc8) {
                    val rect = resolvedOutline.a
                    // Top-left is (a, b) and size is (c - a, d - b): for a=10, b=20, c=110, d=70
                    // this draws 100 by 50 at (10, 20).
                    drawScope.y(
                        fillColor,
                        fa9.d(rect.a, rect.b),
                        wdc.d(rect.c - rect.a, rect.d - rect.b),
                        1.0f, drawStyle, null, blendMode
                    )
                } else if (resolvedOutline is dc8) {
                    val path = resolvedOutline.b

                    if (path != null) {
                        drawScope.P(path, fillColor, 1.0f, drawStyle, null, blendMode)
                    } else {
                        val rect = resolvedOutline.a_2

                        // Both radius components come from rect.h through cq2.b.
                        val radius = u37.j(
                            cq2.b(
                                rect.h
                            ), cq2.b(
                                rect.h
                            )
                        )

                        drawScope.o(
                            fillColor,
                            fa9.d(rect.a, rect.b),
                            wdc.d(
                                rect.c - rect.a,
                                rect.d - rect.b
                            ),
                            radius,
                            drawStyle,
                            1.0f,
                            null, blendMode
                        )
                    }
                } else if (resolvedOutline is Outline.Generic) {
                    drawScope.P(resolvedOutline.path, fillColor, 1.0f, drawStyle, null, blendMode)
                } else {
                    throw sz7()
                }
            }
            // Uses the same shape dispatch as the color fill, but with the brush's alpha instead
            // of 1.0f.
            brush?.let {
                val drawStyle = kc4.b

                val brushAlpha = alpha

                val blendMode = hl3.b

                if (resolvedOutline is cc8) {
                    val rect = resolvedOutline.a

                    drawScope.S(
                        it,
                        fa9.d(rect.a, rect.b),
                        wdc.d(rect.c - rect.a, rect.d - rect.b),
                        brushAlpha, drawStyle, null, blendMode
                    )
                } else if (resolvedOutline is dc8) {
                    val path = resolvedOutline.b

                    if (path != null) {
                        drawScope.B(path, it, brushAlpha, drawStyle, null, blendMode)
                    } else {
                        val rect = resolvedOutline.a_2
                        val radius = u37.j(
                            cq2.b(
                                rect.h
                            ), cq2.b(
                                rect.h
                            )
                        )

                        drawScope.z(
                            it,
                            fa9.d(rect.a, rect.b),
                            wdc.d(
                                rect.c - rect.a,
                                rect.d - rect.b
                            ),
                            radius,
                            brushAlpha,
                            drawStyle,
                            null, blendMode
                        )
                    }
                } else if (resolvedOutline is Outline.Generic) {
                    drawScope.B(resolvedOutline.path, it, brushAlpha, drawStyle, null, blendMode)
                } else {
                    throw sz7()
                }
            }

            // Updated only after drawing, so an sz7 thrown above leaves the previous cache and its
            // keys in place.
            cachedOutline = resolvedOutline

            val newSize = drawScope.g()

            this.lastSize = p6b(newSize)

            lastLayoutDirection = drawScope.layoutDirection

            lastShaderSource = shaderSource
        }
        (scope as lk6).b()
    }

    override fun H() {
        return
    }
}
