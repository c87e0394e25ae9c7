/*
 * Provides the settings screens' Compose building blocks: a dark screen frame, a row of a grouped
 * settings list, and a full-width button. The frame hands the Scaffold's insets to its content, so
 * the caller decides where to apply them. A row's corners depend on its place in the group, so
 * TOP, CENTER and BOTTOM rows stacked together read as one rounded card.
 */
package com.walletconnect

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.list.item.ItemStyle

/**
 * Color(ULong) takes a packed Compose colour value, not an ARGB Int, hence the toULong conversion.
 */
private val ScreenColor = Color(ThemeColors.nearBlack.toULong())
private val ItemColor = Color(ThemeColors.darkSurface.toULong())

/** The app's screen frame: its dark background, the content given the frame's insets. */
@Composable
fun DexaBaseContent(content: @Composable (PaddingValues) -> Unit) {
    Scaffold(containerColor = ScreenColor) { padding -> content(padding) }
}

/**
 * One row of a settings group: icon, title and, when [hasArrow], an arrow. Its corners follow
 * [itemStyle]: a TOP row is rounded above, a BOTTOM row below, a LONELY row all round.
 */
@Composable
fun SettingsItem(@DrawableRes icon: Int, title: String, itemStyle: ItemStyle, hasArrow: Boolean, action: () -> Unit) {
    val corner = 12.dp
    val shape = when (itemStyle) {
        ItemStyle.LONELY -> RoundedCornerShape(corner)
        ItemStyle.TOP -> RoundedCornerShape(topStart = corner, topEnd = corner)
        ItemStyle.CENTER -> RoundedCornerShape(0.dp)
        ItemStyle.BOTTOM -> RoundedCornerShape(bottomStart = corner, bottomEnd = corner)
    }
    // Modifier order matters here. The first padding is an outer margin. The clip comes before
    // background and clickable, so both the fill and the ripple stay inside the rounded shape. The
    // inner padding comes after clickable, so the row's inner margin is tappable too.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(ItemColor)
            .clickable(onClick = action)
            .padding(horizontal = 16.dp)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(modifier = Modifier.width(12.dp))
        // The weight gives the title all leftover width, which pushes the optional arrow to the
        // row's end.
        Text(text = title, color = PrimaryTextColor, fontSize = 16.sp, modifier = Modifier.weight(1f))
        if (hasArrow) {
            Image(painter = painterResource(id = R.drawable.ic_arrow_right_rd), contentDescription = null)
        }
    }
}

/** A full-width button: a [primary] one filled with [backgroundColor], another one its text in it. */
@Composable
fun ButtonComponent(title: String, backgroundColor: Color, primary: Boolean, action: () -> Unit) {
    if (primary) {
        // A primary button is always passed as enabled.
        PrimaryButton(title, backgroundColor, true, action)
    } else {
        TextButton(onClick = action, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(52.dp)) {
            // A non-primary button draws backgroundColor as its text colour, since it has no fill.
            Text(text = title, color = backgroundColor, fontSize = 16.sp)
        }
    }
}
