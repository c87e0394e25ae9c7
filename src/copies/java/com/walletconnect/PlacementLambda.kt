/*
 * Places four lists of placeables, plus gap items, at computed positions when invoked with
 * placement utilities. Leading and trailing items go to the origin, middle items are centred and
 * shifted by the start offset, footer items sit at the left edge, and every y is measured up from
 * containerHeight.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

class PlacementLambda(
    val leadingPlaceables: List<Paint3>,
    val trailingPlaceables: List<Paint3>,
    val middlePlaceables: List<Paint3>,
    val footerPlaceables: List<Paint3>,
    val arrangement: ZigZag?,
    val containerWidth: Int,
    val contentWidth: Int,
    val startOffset: HorizontalArrangement,
    val density: MeasureScope,
    val containerHeight: Int,
    val bottomPadding: Int,
    val bottomGap: Int?,
    val gapItems: List<Paint3>,
    val itemGap: Int?
) : Lambda<Unit>(1), Function1<PlacementUtils, Unit> {
    override fun invoke(placementUtils: PlacementUtils) {
        leadingPlaceables.forEach { placementUtils.placeAtDefault(it, 0, 0) }
        trailingPlaceables.forEach { placementUtils.placeAtDefault(it, 0, 0) }
        middlePlaceables.forEach {
            // With containerWidth 400, contentWidth 300 and an offset of 10, x is (400-300)/2+10 =
            // 60; integer division drops an odd half pixel.
            placementUtils.placeAtDefault(
                placeable = it,
                xPos = containerWidth
                    .minus(contentWidth)
                    .div(2)
                    .plus(startOffset.horizontalOffset(density, density.layoutDirection)),
                yPos = containerHeight
                    .minus(bottomPadding)
            )
        }
        footerPlaceables.forEach {
            placementUtils.placeAtDefault(
                placeable = it,
                xPos = 0,
                yPos = containerHeight
                    .minus(bottomGap ?: 0)
            )
        }
        // Gap items are placed only when an arrangement is given, and itemGap must then be
        // non-null.
        if (arrangement != null) {
            gapItems.forEach {
                placementUtils.placeAtDefault(
                    placeable = it,
                    xPos = arrangement.first,
                    yPos = containerHeight.minus(itemGap!!)
                )
            }
        }
    }

}
