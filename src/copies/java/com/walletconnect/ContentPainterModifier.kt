/*
 * Sizes a painter within a layout and draws it aligned and scaled by contentScale. Measuring and
 * the four intrinsic overrides all go through constrainSize, which fits the incoming constraints
 * to painter.h() and, when not both sides are fixed, runs a candidate size through
 * computeScaledSize. Drawing calls computeScaledSize on the draw area, shifts by the alignment
 * offset, paints, then shifts back. equals, hashCode and toString all cover the same five
 * constructor properties.
 */
package com.walletconnect

import androidx.compose.ui.unit.LayoutDirection

/**
 * Modifier which sizes and draws [painter].
 */

internal class ContentPainterModifier(
    val painter: ng8,
    val alignment: AlignmentRule,
    val contentScale: ScaleRule,
    val alpha: Float,
    val colorFilter: ColorFilter2?
) : StateFlowBase(), zj6, cl3 {

    /**
     * Compute new source size with respect to [contentScale]
     */
    fun computeScaledSize(srcSize: Long): Long {
        // Early exit: if FloatSize.e holds for srcSize, FloatSize.b is returned and neither the
        // painter nor contentScale is consulted.
        if (FloatSize.e(srcSize)) {
            return FloatSize.b
        }

        val intrinsicSize = painter.h()
        // When painter.h() equals FloatSize.c, the source size passes through unscaled.
        if (intrinsicSize == FloatSize.c) {
            return srcSize
        }
        // Each painter dimension that is NaN or infinite (not finite) is replaced by the matching
        // srcSize dimension, e.g. painter 100 wide with infinite height against a 300x200 source
        // gives 100x200.
        val intrinsicWidth =
            if (FloatSize.d(intrinsicSize).isFinite()) {
                FloatSize.d(intrinsicSize)
            } else {
                FloatSize.d(srcSize)
            }
        val intrinsicHeight =
            if (FloatSize.b(intrinsicSize).isFinite()) {
                FloatSize.b(intrinsicSize)
            } else {
                FloatSize.b(srcSize)
            }
        val intrinsicSrcSize = SizeBuilder.d(
            intrinsicWidth,
            intrinsicHeight
        )

        // Scale the intrinsic size by the factor the content scale computes for the source size
        return androidx.compose.ui.layout.a.n(intrinsicSrcSize, contentScale.a(intrinsicSrcSize, srcSize))
    }

    /**
     * Delegates to StringBuilderUtils.a with this modifier and the predicate.
     */
    override fun b(predicate: g15): Boolean =
        StringBuilderUtils.a(this, predicate)

    /**
     * With painter.h() equal to FloatSize.c it defers straight to measurable.m. Otherwise it
     * passes measurable.m the hk2.g value of the constrained constraints built from height, scales
     * the returned width with that height, rounds it through RuntimeHelpers.X and returns the
     * larger of the two, so the child's own answer is a floor: measured 50, scaled 80 gives 80.
     */
    override fun d(
        scope: IntrinsicsScope,
        measurable: MeasurableItem,
        height: Int
    ): Int {
        return when (painter.h()) {
            FloatSize.c -> measurable.m(height)
            else -> {
                val width = measurable.m(
                    hk2.g(constrainSize(DecodeProcessor.c(0, height, 7)))
                )
                val resultWidth = RuntimeHelpers.X(
                    FloatSize.d(computeScaledSize(SizeBuilder.d(width.toFloat(), height.toFloat())))
                )
                maxOf(resultWidth, width)
            }
        }
    }

    /**
     * The child is measured only under constrainSize's adjusted constraints, and everything passed
     * to receiver.s comes from that placeable.
     */
    override fun e(
        receiver: MeasureHost,
        measurable: MeasurableItem,
        constraints: Long
    ): MeasureOutput {
        // Measure the modified constraints
        val placeable = measurable.w(constrainSize(constraints))
        return receiver.s(
            placeable.d,
            placeable.e,
            et3.d,
            InflaterAbortedException(placeable, 15)
        )
    }

    override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if ((other !is ContentPainterModifier)) return false

        if ((painter != other.painter)) return false
        if ((alignment != other.alignment)) return false
        if ((contentScale != other.contentScale)) return false
        // compareTo rather than == makes NaN equal to itself and tells 0.0f from -0.0f, matching
        // Float.hashCode used in hashCode.
        if ((alpha.compareTo(other.alpha) != 0)) return false
        if ((colorFilter != other.colorFilter)) return false

        return true
    }

    /**
     * Mirrors d for the other axis: constraints come from width through DecodeProcessor.c(width,
     * 0, 13) and the hk2.h value, and the larger of the scaled and measured heights wins.
     */
    override fun f(
        scope: IntrinsicsScope,
        measurable: MeasurableItem,
        width: Int
    ): Int {
        return when (painter.h()) {
            FloatSize.c -> measurable.I(width)
            else -> {
                val height = measurable.I(hk2.h(constrainSize(DecodeProcessor.c(width, 0, 13))))
                val resultHeight = RuntimeHelpers.X(
                    FloatSize.b(computeScaledSize(SizeBuilder.d(width.toFloat(), height.toFloat())))
                )
                maxOf(resultHeight, height)
            }
        }
    }

    /**
     * Same steps as d but asks measurable.n instead of measurable.m.
     */
    override fun h(
        scope: IntrinsicsScope,
        measurable: MeasurableItem,
        height: Int
    ): Int {
        return when (painter.h()) {
            FloatSize.c -> measurable.n(height)
            else -> {
                val width = measurable.n(
                    hk2.g(constrainSize(DecodeProcessor.c(0, height, 7)))
                )
                val resultWidth = RuntimeHelpers.X(
                    FloatSize.d(computeScaledSize(SizeBuilder.d(width.toFloat(), height.toFloat())))
                )
                maxOf(resultWidth, width)
            }
        }
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        // A null colorFilter contributes 0.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    /**
     * Same steps as f but asks measurable.c instead of measurable.I.
     */
    override fun i(
        scope: IntrinsicsScope,
        measurable: MeasurableItem,
        width: Int
    ): Int {
        return when (painter.h()) {
            FloatSize.c -> measurable.c(width)
            else -> {
                val height = measurable.c(hk2.h(constrainSize(DecodeProcessor.c(width, 0, 13))))
                val resultHeight = RuntimeHelpers.X(
                    FloatSize.b(computeScaledSize(SizeBuilder.d(width.toFloat(), height.toFloat())))
                )
                maxOf(resultHeight, height)
            }
        }
    }

    override fun j(receiver: DrawScope3) {
        // Any receiver that is not a NodeDrawScope throws ClassCastException here.
        val drawScope = receiver as NodeDrawScope
        val srcSize = computeScaledSize(drawScope.g())

        // Compute the offset to translate the content based on the given alignment
        // and size of the layout bounds.
        val dstSize = IntSizeBuilder.i(
            RuntimeHelpers.X(FloatSize.d(srcSize)),
            RuntimeHelpers.X(FloatSize.b(srcSize))
        )
        val layoutSize = drawScope.g()
        val space = IntSizeBuilder.i(
            RuntimeHelpers.X(FloatSize.d(layoutSize)),
            RuntimeHelpers.X(FloatSize.b(layoutSize))
        )
        val layoutDirection: LayoutDirection = drawScope.layoutDirection
        // Only AlignmentDefault is supported; any other AlignmentRule fails this cast.
        val p2 = (alignment as AlignmentDefault).a(dstSize, space, layoutDirection)
        // The x offset is the high 32 bits of the packed p2; the y offset is read through
        // OffsetValues.c.
        val dx = (p2 shr 32).toInt().toFloat()
        val dy = OffsetValues.c(p2).toFloat()
        val (x, y) = dx to dy

        // The shift by (x, y) must be undone at the end, or anything drawn later in this scope
        // would be shifted too.
        drawScope.d.e.a.e(x, y)
        painter.g(
            drawScope,
            srcSize,
            alpha,
            colorFilter
        )
        // Reverses the shift made before painting.
        drawScope.d.e.a.e(-x, -y)
        // Runs after the shift is undone, so it draws in the unshifted coordinates.
        drawScope.b()
    }

    /**
     * Delegates to StringBuilderUtils.k with this modifier and other.
     */
    override fun k(other: Modifier2): Modifier2 =
        StringBuilderUtils.k(this, other)

    /**
     * The fold visits only this modifier: operation runs once with initial and this.
     */
    override fun l(initial: Any?, operation: t15): Any? =
        operation(initial, this)

    override fun toString(): String {
        return "ContentPainterModifier(painter=$painter, " +
                "alignment=$alignment, " +
                "contentScale=$contentScale, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter)"
    }

    /**
     * Modify the given constraints to account for the intrinsic size of the [painter]
     */
    fun constrainSize(constraints: Long): Long {
        // The early exit below means that past it, at most one side is fixed.
        val hasFixedWidth = hk2.f(constraints)
        val hasFixedHeight = hk2.e(constraints)

        if ((hasFixedWidth && hasFixedHeight)) {
            // If both the width and height are fixed, return early as there's no need
            // to respect the intrinsic size, as it will be ignored.
            return constraints
        }
        val hasBoundedWidth = hk2.d(constraints)
        val hasBoundedHeight = hk2.c(constraints)

        val intrinsicSize = painter.h()

        if (intrinsicSize == FloatSize.c) {
            // If the intrinsic width/height are unspecified, respect the incoming constraints
            return if (!hasBoundedWidth || !hasBoundedHeight) {
                return constraints
            } else {
                // With both sides bounded, the constraints are rebuilt through hk2.a from their
                // own hk2.h and hk2.g values. If either side is unbounded, they are returned
                // unchanged.
                hk2.a(
                    constraints,
                    hk2.h(constraints),
                    0,
                    hk2.g(constraints),
                    0,
                    10
                )
            }
        } else {
            // Since both-fixed already returned, a max is used here only on a bounded side while
            // exactly one side is fixed.
            val canAssignMaxWidth = hasBoundedWidth && (hasFixedWidth || hasFixedHeight)
            val canAssignMaxHeight = hasBoundedHeight && (hasFixedWidth || hasFixedHeight)

            val width: Float
            val height: Float

            // Both sides qualify: the candidate size is taken directly from the hk2.h and hk2.g
            // values and ignores the painter's own size.
            if ((canAssignMaxWidth && canAssignMaxHeight)) {
                width = hk2.h(constraints).toFloat()
                height = hk2.g(constraints).toFloat()
            } else {
                // For both width and height, constrain the dimensions, respecting aspect ratio.
                val minWidth = FloatSize.d(intrinsicSize)
                val minHeight = FloatSize.b(intrinsicSize)

                // A finite painter width is passed with the hk2.j and hk2.h values to
                // RangeUtils.b. A NaN or infinite width falls back to the hk2.j value alone, and
                // height follows the same rule.
                width = if (!(minWidth.isNaN() || minWidth.isInfinite())) {
                    RangeUtils.b(
                        minWidth,
                        hk2.j(constraints).toFloat(),
                        hk2.h(constraints).toFloat()
                    )
                } else {
                    hk2.j(constraints).toFloat()
                }
                height = if (!(minHeight.isNaN() || minHeight.isInfinite())) {
                    RangeUtils.b(
                        minHeight,
                        hk2.i(constraints).toFloat(),
                        hk2.g(constraints).toFloat()
                    )
                } else {
                    hk2.i(constraints).toFloat()
                }
            }

            // The candidate is then rescaled by contentScale before being fitted back to the
            // constraints.
            val scaledSize = computeScaledSize(SizeBuilder.d(width, height))

            // The scaled dimensions are rounded and fitted to the constraints one at a time, by
            // DecodeProcessor.r for width and DecodeProcessor.q for height.
            val constrainedWidth = DecodeProcessor.r(
                RuntimeHelpers.X(FloatSize.d(scaledSize)),
                constraints
            )
            val constrainedHeight = DecodeProcessor.q(
                RuntimeHelpers.X(FloatSize.b(scaledSize)),
                constraints
            )

            // The returned constraints carry the fitted width and height.
            return hk2.a(
                constraints,
                constrainedWidth,
                0,
                constrainedHeight,
                0,
                10
            )
        }
    }
}
