/*
 * Builds a dialog-style body: a Surface holding a Column whose first child lays out optional title
 * and text slots through BaselineLayoutMeasurePolicy, followed by the caller's buttons. Each slot
 * is emitted only when it is non-null, so the measure policy may see either id, both or none.
 * DialogFlowRow is a separate layout that passes both spacings to FlowRowMeasurePolicy, remembered
 * per spacing pair.
 */
package com.walletconnect

import kotlin.Unit
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val TitlePadding = Modifier.padding(start = 24.dp, end = 24.dp)
/**
 * The bottom 28dp separates the text block from whatever the column places after it.
 */
val TextPadding = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
/**
 * These are in sp rather than dp, so they scale with the user's font size once converted.
 */
val TitleHeight = 40.sp
val IconSize = 36.sp
val IconBoxSize = 38.sp

/**
 * Lays out the optional title and text slots, tagged with the layout ids "title" and "text"
 * so the measure policy can position them.
 */
@Composable
fun ColumnScope.DialogBaselineLayout(
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
) {
    // weight(1f, false) gives this block the column space left after unweighted siblings such as
    // the buttons, up to its own size without forcing it to fill.
    Layout(
        content = {
            if (title != null) {
                // A null title emits no child tagged "title", so the policy must cope with the id
                // being absent.
                Box(TitlePadding.layoutId("title").align(Alignment.Start)) {
                    title()
                }
            }
            if (text != null) {
                Box(TextPadding.layoutId("text").align(Alignment.Start)) {
                    text()
                }
            }
        },
        modifier = Modifier.weight(1f, false),
        measurePolicy = BaselineLayoutMeasurePolicy,
    )
}

/**
 * The defaults read MaterialTheme, and contentColor is derived from backgroundColor, so overriding
 * only the background still gives matching content color.
 */
@Composable
fun DialogContent(
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // Order matters: title and text sit above the buttons, and only the text area shrinks
        // under the weight.
        Column {
            DialogBaselineLayout(title = title, text = text)
            buttons()
        }
    }
}

@Composable
fun DialogFlowRow(
    mainAxisSpacing: Dp,
    crossAxisSpacing: Dp,
    content: @Composable () -> Unit,
) {
    // The measure policy is only rebuilt when one of the spacings changes.
    val measurePolicy = remember(mainAxisSpacing, crossAxisSpacing) {
        FlowRowMeasurePolicy(mainAxisSpacing, crossAxisSpacing)
    }
    // No modifier is passed, so sizing comes entirely from the measure policy and the incoming
    // constraints.
    Layout(
        content = content,
        measurePolicy = measurePolicy,
    )
}
