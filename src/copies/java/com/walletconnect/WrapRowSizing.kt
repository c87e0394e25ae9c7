/*
 * Supplies measure policies for horizontal rows that wrap, built from an arrangement and a
 * cross-axis alignment.
 */
package com.walletconnect

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object WrapRowSizing {
    // Precreated policy for the common case, so that it does not have to be remembered on each call.
    val wrapRowPolicy = RowWrapPolicy(
        orientation = LayoutOrientation.Horizontal,
        mainAxisSize = DefaultSizeSource.standard,
        crossAxisSize = null,
        arrangementSpec = DefaultSizeSource.standard.spacing(),
        crossAxisSizeMode = SizeMode.Wrap,
        crossAxisAlignment = WrapSizeMeasurer(FeeCalculator.defaultAlignment)
    )

    @Composable
    fun rememberRowPolicy(arrangement: SizeSource, alignment: CrossAlignment): LayoutMeasurePolicy {
        // The default pair returns the shared wrapRowPolicy without using remember. Any other pair
        // builds a policy once and keeps it until either argument changes.
        if ((arrangement == DefaultSizeSource.standard) &&
            (alignment == FeeCalculator.defaultAlignment)
        ) return wrapRowPolicy
        return remember(arrangement, alignment) {
            // Mirrors wrapRowPolicy, except that main-axis size, spacing and cross alignment come
            // from the arguments. crossAxisSize stays null and cross-axis sizing wraps its
            // content.
            RowWrapPolicy(
                orientation = LayoutOrientation.Horizontal,
                mainAxisSize = arrangement,
                crossAxisSize = null,
                arrangementSpec = arrangement.spacing(),
                crossAxisSizeMode = SizeMode.Wrap,
                crossAxisAlignment = WrapSizeMeasurer(alignment)
            )
        }
    }
}
