/*
 * Shows a progress indicator in a full-size box, aligned by FeeCalculator.indicatorAlignment and
 * sized to twice the sum of radius and stroke width. When booleanValue is true a spinner is drawn,
 * otherwise the indicator for the given state.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProgressIndicatorContent(durationMillis: Long, content: IndicatorState, booleanValue: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = FeeCalculator.indicatorAlignment
    ) {
        val height = (ProgressIndicators.radius + ProgressIndicators.strokeWidth) * 2
        if (booleanValue) {
            LoadingIndicator.Spinner(Modifier.size(height), durationMillis, ProgressIndicators.strokeWidth)
        } else {
            ProgressIndicators.Indicator(content, durationMillis, Modifier.size(height))
        }
    }
}
