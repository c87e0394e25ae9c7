/*
 * Holds up to six untyped values and, depending on variant d, does one of five UI jobs when
 * invoked. Variant 0 places measured children in a box, and variant 1 draws a checkbox with a
 * partially drawn check mark. Variant 2 adds dismiss, expand or collapse semantics actions for a
 * bottom sheet. Variant 3 emits lazy list items for a dialogs list, and any other value emits them
 * for a wallets list. Fields are cast on each use to the types the chosen branch expects, so
 * callers must supply them in that branch's order.
 */
package com.walletconnect

import android.graphics.Path
import androidx.compose.material3.SheetValue
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsFragment
import kotlinx.coroutines.CoroutineScope

class sv0 : dj6, g15 {

    /**
     * Selects the branch in invoke; the second constructor always sets it to 3.
     */
    @JvmField val d: Int
    @JvmField val e: Any?
    @JvmField val s: Any?
    @JvmField val B: Any?
    @JvmField val H: Any?
    @JvmField val L: Any?
    @JvmField val M: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        variant: Int
    ) : super(1) {
        this.d = variant
        this.e = first
        this.s = second
        this.B = third
        this.H = fourth
        this.L = fifth
        this.M = sixth
    }

    constructor(
        list: List<*>,
        callback: g15,
        fragment: DialogsFragment,
        firstLabel: String,
        secondLabel: String,
        thirdLabel: String
    ) : super(1) {
        // list goes into s and callback into e, matching the reads in a rather than the parameter
        // order.
        this.d = 3
        this.s = list
        this.e = callback
        this.B = fragment
        this.H = firstLabel
        this.L = secondLabel
        this.M = thirdLabel
    }

    /**
     * For variant 3, the list's size, keys and content types from ss9.I0 and ss9.J0, and a tc3
     * item body are registered on scope as kq6. Any other variant passes jbb's size and a tc3 body
     * built over the wallet fields to x04.f.
     */
    fun a(scope: br6) {
        when (d) {
            3 -> {
                val items = s as List<*>
                val keyOf = ss9.I0
                val callback = e as g15
                val fragment = B as DialogsFragment
                val firstLabel = H as String
                val secondLabel = L as String
                val thirdLabel = M as String
                val contentTypeOf = ss9.J0
                val count = items.size
                val keys = o42(keyOf, items, 4)
                val contentTypes = o42(contentTypeOf, items, 5)
                val content = tc3(items, callback, fragment, firstLabel, secondLabel, thirdLabel)
                val itemContent = cd2(true, -632812321, content)
                (scope as kq6).d(count, keys, contentTypes, itemContent)
            }
            else -> {
                val wallets = e as jbb
                val count = wallets.size
                val content = tc3(
                    wallets,
                    s as Map<*, *>,
                    B as SettingsWalletsFragment,
                    H as t15,
                    L as t15,
                    M as g15
                )
                x04.f(scope, count, cd2(true, -501683774, content))
            }
        }
    }

    override fun invoke(p: Any?): Any? {
        // Every branch returns ihc.a after its side effects.
        val unit = ihc.a
        return when (d) {
            0 -> {
                val placementScope = p as py8
                val placeables = e as Array<qy8?>
                val measurables = s as List<*>
                val measureScope: bw5 = B as ld7
                val boxWidth = H as xn9
                val boxHeight = L as xn9
                val measurePolicy = M as tv0
                // Both indices advance together, so placeable i is placed with measurable i; a
                // null placeable throws on the cast, and measurables must be at least as long as
                // placeables.
                var index = 0
                var measurableIndex = 0
                while (index < placeables.size) {
                    val placeable = placeables[index] as qy8
                    qv0.b(
                        placementScope, placeable, measurables[measurableIndex] as fd7,
                        measureScope.layoutDirection, boxWidth.d, boxHeight.d, measurePolicy.a
                    )
                    index++
                    measurableIndex++
                }
                unit
            }
            1 -> {
                val drawScope = p as il3
                val strokeWidth = Math.floor(drawScope.T(xv1.c_2).toDouble()).toFloat()
                val boxColor = ((e as jhb).value as a92).a_2
                val borderColor = ((s as jhb).value as a92).a_2
                val radius = drawScope.T(xv1.d_2)
                val halfStrokeWidth = strokeWidth / 2.0f
                val borderStroke = klb(strokeWidth, 0.0f, 0, 0, 30)
                val boxSize = p6b.d(drawScope.g())
                val fill = kc4.b
                // When the box and border colors match, a single filled rounded square of full
                // size is drawn with no separate border.
                if (a92.c(boxColor, borderColor)) {
                    gl3.l(drawScope, boxColor, 0L, wdc.d(boxSize, boxSize), u37.j(radius, radius), fill, 226)
                } else {
                    // Inner fill, then the border drawn as a stroke around it
                    val innerOffset = fa9.d(strokeWidth, strokeWidth)
                    // For boxSize 20 and strokeWidth 2, the fill sits at offset 2 with size 16 and
                    // radius max(0, radius − 2). The border path sits at offset 1 with size 18, so
                    // the centered stroke spans 0 to 20.
                    val innerSize = boxSize - 2 * strokeWidth
                    val innerDimensions = wdc.d(innerSize, innerSize)
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    gl3.l(drawScope, boxColor, innerOffset, innerDimensions, u37.j(innerRadius, innerRadius), fill, 224)
                    val borderOffset = fa9.d(halfStrokeWidth, halfStrokeWidth)
                    val borderSize = boxSize - strokeWidth
                    val borderDimensions = wdc.d(borderSize, borderSize)
                    val borderRadius = radius - halfStrokeWidth
                    gl3.l(drawScope, borderColor, borderOffset, borderDimensions, u37.j(borderRadius, borderRadius), borderStroke, 224)
                }
                val checkColor = ((B as jhb).value as a92).a_2
                val checkFraction = ((H as jhb).value as Number).toFloat()
                val crossCenterGravitation = ((L as jhb).value as Number).toFloat()
                val cache = M as lv1
                val checkStroke = klb(strokeWidth, 0.0f, 2, 0, 26)
                val checkSize = p6b.d(drawScope.g())
                // Each point coordinate is computed by vge.w from a fixed value, 0.5 and
                // crossCenterGravitation, and is used as a fraction of checkSize.
                val crossX = vge.w(0.4f, 0.5f, crossCenterGravitation)
                val crossY = vge.w(0.7f, 0.5f, crossCenterGravitation)
                val leftY = vge.w(0.5f, 0.5f, crossCenterGravitation)
                val rightY = vge.w(0.3f, 0.5f, crossCenterGravitation)
                (cache.a_2 as hu).d()
                val checkPath = cache.a_2
                val androidCheckPath = checkPath as hu
                // The mark runs from (0.2, leftY) through (crossX, crossY) to (0.8, rightY), each
                // scaled by checkSize.
                androidCheckPath.a.moveTo(0.2f * checkSize, leftY * checkSize)
                androidCheckPath.b(crossX * checkSize, crossY * checkSize)
                androidCheckPath.b(0.8f * checkSize, checkSize * rightY)
                val pathMeasure = cache.b
                val path: Path?
                if (checkPath != null) {
                    if (checkPath !is hu) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    path = checkPath.a
                } else {
                    path = null
                }
                // With forceClosed false, the measured length covers only the two drawn segments
                // and no closing edge back to the start.
                pathMeasure.a.setPath(path, false)
                // Only the visible part of the check mark is drawn
                val segment = cache.c
                (segment as hu).d()
                // pathMeasure.a gets the range 0 to length times checkFraction and cache.c, which
                // is then drawn; for length 30 and fraction 0.5 the range is 0 to 15.
                pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, segment)
                gl3.h(drawScope, cache.c, checkColor, 0.0f, checkStroke, 52)
                unit
            }
            2 -> {
                val semantics = p as zja
                val sheetState = e as iya
                val dismissLabel = s as String
                val expandLabel = B as String
                val collapseLabel = H as String
                val onDismiss = L as e15
                val scope = M as CoroutineScope
                // The dismiss action is always set; at most one of expand or collapse follows.
                val dismissAction = jm7(0, onDismiss)
                val dismissKey = lja.s
                val dismiss = h6(dismissLabel, dismissAction)
                val receiver = semantics as mja
                receiver.p(dismissKey, dismiss)
                val currentValue = sheetState.c.e() as SheetValue
                val partiallyExpanded = SheetValue.PartiallyExpanded
                // Expand is offered only while the sheet is partially expanded; collapse is
                // offered only when it is in another state and PartiallyExpanded is a key of the
                // map from sheetState.c.d().a.
                if (currentValue == partiallyExpanded) {
                    val expandAction = tq6(4, sheetState, scope, sheetState)
                    receiver.p(lja.q, h6(expandLabel, expandAction))
                } else if (sheetState.c.d().a.containsKey(partiallyExpanded)) {
                    val collapseAction = up(2, sheetState, scope)
                    receiver.p(lja.r, h6(collapseLabel, collapseAction))
                }
                unit
            }
            // Variant 3 and every other value both delegate to a, which checks d again.
            3 -> {
                a(p as br6)
                unit
            }
            else -> {
                a(p as br6)
                unit
            }
        }
    }
}
