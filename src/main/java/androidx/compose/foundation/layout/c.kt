package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.walletconnect.composeIn

/** The first commit's short name for foundation's spacer and padding (SpacerKt, PaddingKt). */
object c {
    /** Spacer */
    fun c(modifier: Modifier, composer: Composer) = composeIn(composer) { Spacer(modifier) }

    /** height(intrinsicSize) */
    fun j(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /** width(intrinsicSize) */
    fun u(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)

    /** padding(horizontal, vertical) in dp; bit 1 of defaults leaves horizontal 0, bit 2 vertical. */
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(all) in dp */
    fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(paddingValues) */
    fun m(modifier: Modifier, paddings: PaddingValues): Modifier = modifier.padding(paddings)

    /** padding(horizontal, vertical) in dp */
    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom) in dp; a side whose bit is set in defaults takes 0. */
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
