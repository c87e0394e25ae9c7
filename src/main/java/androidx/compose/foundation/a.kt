package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.walletconnect.composeIn

/** The first commit's short name for foundation's Image and clickable (ImageKt, ClickableKt). */
object a {
    /** background(color): a packed colour. */
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** background(color, shape): a packed colour. */
    fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape) */
    fun d(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * Image; an argument whose bit is set in defaults (3 alignment, 4 contentScale, 5 alpha,
     * 6 colorFilter) takes Image's default.
     */
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer,
        changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Image(
            painter,
            contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            if (defaults and 64 != 0) null else colorFilter,
        )
    }

    /** clickable; enabled takes its default (true) when bit 0 of defaults is set. */
    fun j(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled) { onClick() }

    /** background(color) in a rectangle */
    fun e(modifier: Modifier, color: androidx.compose.ui.graphics.Color): Modifier = modifier.background(color)
}
