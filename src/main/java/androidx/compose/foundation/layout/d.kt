package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The first commit's short name for foundation's size modifiers (SizeKt). */
object d {
    /** fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction) */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth() */
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height in dp */
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** fillMaxHeight() */
    fun d(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** size in dp */
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width in dp */
    fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
