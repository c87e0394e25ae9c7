package com.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

// The new chat sheet's parts (NewChatComponents): its sheet, search bar, button, colour and faces.

/** The warning colour (the invalid address's sign). */
val AlertColor = Color(ThemeColors.red.toULong())

/** The faces of the sheet's title, its texts and its notes. */
val PrimaryFontFamily: FontFamily = FontFamily.SansSerif
val SecondaryFontFamily: FontFamily = FontFamily.Default
val TertiaryFontFamily: FontFamily = FontFamily.Serif

/**
 * A sheet over the screen while [isVisible], on the chat's dark surface under the sheet's light texts;
 * [isFullScreen] gives it the whole height.
 */
@Composable
fun BottomSheetContainer(
    isVisible: Boolean,
    isFullScreen: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!isVisible) return
    Dialog(onDismissRequest) {
        val height = if (isFullScreen) Modifier.fillMaxHeight() else Modifier
        Column(Modifier.fillMaxWidth().then(height).background(Color(ThemeColors.darkerSurface.toULong()), RoundedCornerShape(16.dp)).padding(vertical = 16.dp)) {
            content()
        }
    }
}

/** A wide button: [icon] and [text] on [color]; a tap runs [onClick] while [enabled]. */
@Composable
fun ActionButton(modifier: Modifier, text: String, color: Color, enabled: Boolean, icon: Int, onClick: () -> Unit) = Row(
    modifier.fillMaxWidth().background(color, RoundedCornerShape(12.dp)).clickable(enabled, onClick = onClick).padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
    Text(text, color = PrimaryTextColor, fontSize = 16.sp, modifier = Modifier.padding(start = 8.dp))
}
