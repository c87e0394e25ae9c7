/*
 * Text node that keeps its text parameters in H0 to S0 and feeds them into a lazily built layout
 * helper of type xq7. Measuring in e computes or reuses a layout stored in the helper's n, fires
 * the layout callbacks and publishes the T0 line map. Drawing in j paints any selection highlight
 * from R0 and then the paragraph, and it needs e to have run first. B0 and A0 only store new
 * values and report a change, and w0 copies the stored values into the helper and clears its
 * cached layout. A supplies semantics properties.
 */
package com.walletconnect

import androidx.compose.ui.unit.LayoutDirection

class uvb(
    var H0: mz,
    var I0: uyb,
    var J0: ev4,
    var K0: g15?,
    var L0: Int,
    var M0: Boolean,
    var N0: Int,
    var O0: Int,
    var P0: List<*>?,
    var Q0: g15?,
    var R0: aia?,
    var S0: e92?
) : fn7(),
    ck6,
    dl3,
    pja {
    /**
     * Built in e only when the layout changes; the first measure always changes it, because the
     * helper's n starts null.
     */
    var T0: Map<te5, Int>? = null
    /**
     * Created once by x0; later parameter changes reach it only when w0 copies them in.
     */
    var U0: xq7? = null
    var V0: tvb? = null
    /**
     * Observable slot; when its value's c is true, y0 uses that value's d helper instead of U0.
     */
    val W0: ki8<svb?> = ew5.U(null)

    fun x0(): xq7 {
        if (U0 == null) {
            U0 = xq7(
                H0,
                I0,
                J0,
                L0,
                M0,
                N0,
                O0,
                P0
            )
        }
        return U0!!
    }

    /**
     * Whichever helper is picked gets c(s) with the current scope before each use.
     */
    fun y0(s: s73): xq7 =
        (z0().takeIf { svb -> svb?.c == true }?.let { svb -> svb.d }
            ?: x0()).apply { c(s) }

    fun z0(): svb? = W0.value

    fun A0(
        newOnTextLayout: g15?,
        newOnPlaceholderPositions: g15?,
        newSelectionController: aia?
    ): Boolean {
        // Compares by equality and returns true if any of the two callbacks or the selection
        // controller was replaced.
        var changed = false
        if (K0 != newOnTextLayout) {
            K0 = newOnTextLayout
            changed = true
        }
        if (Q0 != newOnPlaceholderPositions) {
            Q0 = newOnPlaceholderPositions
            changed = true
        }
        if (R0 != newSelectionController) {
            R0 = newSelectionController
            changed = true
        }
        return changed
    }

    fun B0(
        newStyle: uyb,
        newPlaceholders: List<*>?,
        newMinLines: Int,
        newMaxLines: Int,
        newSoftWrap: Boolean,
        newDensity: ev4,
        newOverflow: Int
    ): Boolean {
        // The style is compared through I0.c but always stored, so an equal new instance still
        // replaces the old one.
        var changed = !I0.c(newStyle)
        I0 = newStyle

        if (P0 != newPlaceholders) {
            P0 = newPlaceholders
            changed = true
        }
        if (O0 != newMinLines) {
            O0 = newMinLines
            changed = true
        }
        if (N0 != newMaxLines) {
            N0 = newMaxLines
            changed = true
        }
        if (M0 != newSoftWrap) {
            M0 = newSoftWrap
            changed = true
        }
        if (J0 != newDensity) {
            J0 = newDensity
            changed = true
        }
        if (L0 != newOverflow) {
            L0 = newOverflow
            changed = true
        }
        return changed
    }

    override fun D(): Boolean = false
    override fun H() {}

    /**
     * Caches the tvb in V0 on first use, adds the text under vja.u, adds W0's b and c when it
     * holds a value, and registers three actions.
     */
    override fun A(callback: mja) {
        var semantic = V0

        if (semantic == null) {
            semantic = tvb(this, 0)
            V0 = semantic
        }

        callback.p(vja.u, p82.b(H0))

        z0()?.apply {
            vja.v.a(callback, this.b)
            vja.w.a(callback, this.c)
        }

        callback.p(lja.i, h6(null, tvb(this, 1)))
        callback.p(lja.j, h6(null, tvb(this, 2)))
        callback.p(lja.k, h6(null, xp5(6, this)))
        xja.c(callback, semantic)
    }

    override fun d(
        scope: bw5,
        measurable: fd7,
        height: Int
    ): Int {
        // Rounds the helper's d(layoutDirection).b() to an Int through u37.H.
        return u37.H(y0(scope).d(scope.layoutDirection).b())
    }

    override fun e(scope: ld7, measurable: fd7, constraints: Long): kd7 {
        var finalConstraints = constraints
        val layoutHelper = y0(scope)
        val layoutDirection: LayoutDirection = scope.layoutDirection

        // g is the copy of O0, so this runs only for more than one min line; the constrainer is
        // cached in the helper's i and may narrow finalConstraints.
        if (layoutHelper.g > 1) {
            val minLinesConstrainer = oue.K(
                layoutHelper.i,
                layoutDirection,
                layoutHelper.b,
                layoutHelper.k!!,
                layoutHelper.c
            )
            layoutHelper.i = minLinesConstrainer
            finalConstraints = minLinesConstrainer.a(layoutHelper.g, finalConstraints)
        }

        // the previous layout is kept when direction, constraints and fonts still fit it
        val prevParams = layoutHelper.n
        var shouldCompute = true
        if (prevParams != null) {
            val prevParagraph = prevParams.b
            // Reuse is considered only when the previous paragraph's a.a() is false and the layout
            // direction matches.
            if (!prevParagraph.a.a()) {
                val prevInput = prevParams.a_2
                if (layoutDirection == prevInput.h) {
                    val prevConstraints = prevInput.j
                    // Reusable when constraints are identical, or when hk2.h matches, hk2.g is not
                    // below the paragraph's e, and its c flag is clear; for example, hk2.g 120
                    // against e 100 still reuses.
                    if (hk2.b(finalConstraints, prevConstraints) ||
                        hk2.h(finalConstraints) == hk2.h(prevConstraints) &&
                        !(hk2.g(finalConstraints) < prevParagraph.e) &&
                        !prevParagraph.c
                    ) {
                        shouldCompute = false
                    }
                }
            }
        }

        val layoutChanged: Boolean
        // Identical constraints keep n as is; a reusable paragraph with other constraints is kept
        // but wrapped in a new jyb, and this still counts as a change.
        if (!shouldCompute && hk2.b(finalConstraints, layoutHelper.n!!.a_2.j)) {
            layoutChanged = false
        } else {
            val paragraph = if (!shouldCompute) layoutHelper.n!!.b
            else layoutHelper.b(finalConstraints, layoutDirection)
            // Width is the smaller of a.c() and d; it and e are rounded and combined with the
            // constraints through vge.o into the stored size.
            val paragraphWidth = Math.min(paragraph.a.c(), paragraph.d)
            val paramsInfo = hyb(
                layoutHelper.a,
                layoutHelper.b,
                layoutHelper.h ?: ct3.d,
                layoutHelper.f,
                layoutHelper.e,
                layoutHelper.d,
                layoutHelper.k!!,
                layoutDirection,
                layoutHelper.c,
                finalConstraints
            )
            layoutHelper.n = jyb(
                paramsInfo,
                paragraph,
                vge.o(finalConstraints, old.i(u37.H(paragraphWidth), u37.H(paragraph.e)))
            )
            layoutChanged = true
        }

        val measured = layoutHelper.n ?: throw IllegalStateException("You must call layoutWithConstraints first")
        measured.b.a.a()

        // Callbacks, the selection controller and the T0 map update only on a real change, so the
        // same constraints measured again skip them.
        if (layoutChanged) {
            zre.w(this, 2).I0()
            K0?.invoke(measured)

            R0?.apply {
                this.B = sib.a(this.B, null, measured, 1)
            }

            // Maps cm.a and cm.b to the rounded d and e of the measured result.
            T0 = oa7.e(
                qg8(
                    cm.a,
                    fi5.X(measured.d)
                ),
                qg8(
                    cm.b,
                    fi5.X(measured.e)
                )
            )
        }

        // Runs on every measure, changed or not.
        Q0?.invoke(measured.f)

        val size = measured.c
        // The upper 32 bits of size hold the width, and kt5.b extracts the height.
        val width = (size shr 32).toInt()
        val placeable = measurable.w(gue.o(width, kt5.b(size)))
        val height = kt5.b(size)
        // T0 cannot be null here, because a null n forces the changed path that sets it.
        return scope.s(width, height, T0!!, iy(placeable, 9))
    }

    /**
     * Returns helper.a(height, direction); i below returns the same value.
     */
    override fun f(scope: bw5, measurable: fd7, height: Int): Int {
        return y0(scope).a(height, scope.layoutDirection)
    }

    override fun h(scope: bw5, measurable: fd7, height: Int): Int {
        // Rounds the helper's d(layoutDirection).c() through u37.H.
        return u37.H(y0(scope).d(scope.layoutDirection).c())
    }

    override fun i(scope: bw5, measurable: fd7, height: Int): Int {
        return y0(scope).a(height, scope.layoutDirection)
    }

    /**
     * Does nothing unless G0 is set; it requests a redraw for draw changes, or for semantic
     * changes once semantics exist.
     */
    fun w0(invalSem: Boolean, invalDraw: Boolean, invalLayout: Boolean, invalSemUp: Boolean) {
        if (!G0) return
        if (invalDraw || (invalSem && V0 != null)) zre.s(this)
        // Copying every parameter and clearing n, l, p and o forces the next measure onto the
        // recompute path.
        if (invalDraw || invalLayout || invalSemUp) x0().also { layoutHelper ->
            layoutHelper.a = H0
            layoutHelper.b = I0
            layoutHelper.c = J0
            layoutHelper.d = L0
            layoutHelper.e = M0
            layoutHelper.f = N0
            layoutHelper.g = O0
            layoutHelper.h = P0
            layoutHelper.l = null
            layoutHelper.n = null
            layoutHelper.p = -1
            layoutHelper.o = -1
            zre.r(this)
            zre.q(this)
        }
        if (invalSem) zre.q(this)
    }

    /**
     * Draws the selection highlight first, so the paragraph painted afterwards lies on top of it.
     */
    override fun j(drawScope: sl2) {
        if (!G0) return
        R0?.apply {
            val selection = (this.e as ija).a()[this.d] as oha?
            if (selection != null) {
                val start = selection.a
                val end = selection.b
                val handlesCrossed = selection.c
                // When the handles are crossed, the anchors swap, so startOffset always comes from
                // the first anchor in order.
                val startOffset = if (!handlesCrossed) start.b else end.b
                val endOffset = if (!handlesCrossed) end.b else start.b
                if (startOffset != endOffset) {
                    val layoutCoordinates = this.H
                    val lastLayout = layoutCoordinates?.c?.invoke() as jyb?
                    val lastOffset =
                        if (layoutCoordinates != null && lastLayout != null) layoutCoordinates.b(lastLayout) else 0
                    // Offsets are clamped to lastOffset: a selection 5..40 with lastOffset 30
                    // becomes 5..30, and without coordinates or layout both clamp to 0.
                    val clampedStart = if (startOffset > lastOffset) lastOffset else startOffset
                    val clampedEnd = if (endOffset > lastOffset) lastOffset else endOffset
                    val path = this.B.b?.o(clampedStart, clampedEnd)
                    if (path != null) {
                        val layoutResult = this.B.b
                        // The highlight is clipped to the node size only when the layout's d() is
                        // true and its a_2.f is not 3.
                        if (layoutResult != null && layoutResult.a_2.f != 3 && layoutResult.d()) {
                            // clip the highlight to the node's bounds
                            val lk = drawScope as lk6
                            val width = p6b.d(lk.g())
                            val height = p6b.b(lk.g())
                            val context = lk.d.e
                            val previousSize = context.b()
                            // The c() and p() calls bracket the clipped draw, and the saved size
                            // is put back afterwards.
                            context.a().c()
                            context.a.a(0.0f, 0.0f, width, height, 1)
                            gl3.h(lk, path, this.s, 0.0f, null, 60)
                            context.a().p()
                            context.c(previousSize)
                        } else {
                            gl3.h(drawScope, path, this.s, 0.0f, null, 60)
                        }
                    }
                }
            }
        }
        val canvas = (drawScope as lk6).d.e.a()
        val layoutHelper = y0(drawScope)

        // Throws if e has not run yet, or if w0 has cleared the layout since.
        val textLayoutResult = layoutHelper.n ?: throw IllegalStateException("You must call layoutWithConstraints first")
        val paragraph = textLayoutResult.b

        // Clipping applies only when d() is true and the overflow value L0 is not 3.
        val needClip = textLayoutResult.d() && L0 != 3
        if (needClip) {
            val size = textLayoutResult.c
            val height = kt5.b(size).toFloat()
            val clipRect = cw2.d(s38.b, wdc.d((size shr 32).toInt().toFloat(), height))
            canvas.c()
            canvas.f(clipRect, 1)
        }

        // The finally block pairs canvas.p() with the earlier canvas.c() even when drawing throws.
        try {
            val textDecoration = I0.a.m ?: yvb.b
            val textAlign = I0.a.n ?: nwa.d
            val textDirection = I0.a.o ?: kc4.b
            val drawStyle = I0.a.a()
            // A non-null draw style paints through uq7.b with the style's brush, and otherwise
            // through uq7.a with a single color.
            if (drawStyle != null) {
                uq7.b(paragraph, canvas, drawStyle, I0.a.a.a(), textAlign, textDecoration, textDirection)
            } else {
                val colorOverride = S0
                // The color comes from S0 if it is specified, then from the style's color, then
                // from a92.b; a92.g marks unspecified at each step.
                var color = if (colorOverride != null) (colorOverride as yxb).a else a92.g
                val unspecified = a92.g
                if (color == unspecified) {
                    color = if (I0.b() != unspecified) {
                        I0.b()
                    } else {
                        a92.b
                    }
                }
                uq7.a(paragraph, canvas, color, textAlign, textDecoration, textDirection)
            }
        } finally {
            if (needClip) {
                canvas.p()
            }
        }

        val placeholders = P0
        // lk6.b() runs only when there is at least one placeholder.
        if (!(placeholders == null || placeholders.isEmpty())) {
            (drawScope as lk6).b()
        }
    }

    override fun k0(): Boolean = false
}
