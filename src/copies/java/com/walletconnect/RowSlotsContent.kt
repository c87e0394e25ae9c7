/*
 * Stacks up to four slots in a padded column: leading, title and subtitle are optional and skipped
 * when null, and trailing is always drawn at the column's end. Each slot gets its own content
 * color, built from one of the four Long values by way of toULong. Title, subtitle and trailing
 * also get a text style taken from the current typography under their own token, while leading
 * gets only the color.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The colors map to slots in order: color1 leading, color2 title, color3 subtitle, color4
 * trailing.
 */
class RowSlotsContent(
    private val leading: @Composable (() -> Unit)?,
    private val title: @Composable (() -> Unit)?,
    private val subtitle: @Composable (() -> Unit)?,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long,
    private val color4: Long,
    private val trailing: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(ComposeSpacing.contentPadding)
        ) {
            leading?.let {
                // Leading gets only a content color and no text style, unlike the text slots
                // below.
                CompositionLocalProvider(LocalContentColor provides Color(color1.toULong())) {
                    it()
                }
            }

            title?.let {
                ProvideContentColorTextStyle(
                    Color(color2.toULong()),
                    textStyleOf(currentTypography(), TypographyToken.Title),
                ) {
                    it()
                }
            }

            subtitle?.let {
                ProvideContentColorTextStyle(
                    Color(color3.toULong()),
                    textStyleOf(currentTypography(), TypographyToken.Subtitle),
                ) {
                    it()
                }
            }

            // The trailing slot is aligned to the end of the column.
            Box(
                modifier = Modifier.align(Alignment.End)
            ) {
                // Trailing is passed straight through as the content lambda because it is never
                // null.
                ProvideContentColorTextStyle(
                    Color(color4.toULong()),
                    textStyleOf(currentTypography(), TypographyToken.Trailing),
                    trailing,
                )
            }
        }
    }
}
