package com.walletconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R

// The colours, fonts and controls of the backup check (ConfirmBackupFragment).

/** A right word. */
val teal = Color(ThemeColors.lightGreen.toULong())

/** A wrong word. */
val amber = Color(ThemeColors.amber.toULong())

val white = Color(ThemeColors.white.toULong())

val translucentWhite = Color(ThemeColors.translucentWhite.toULong())

/** The word card and the empty slots' fill. */
val surface = Color(ThemeColors.darkSurface.toULong())

/** The empty slots' ring. */
val outline = Color(ThemeColors.white30.toULong())

/** The font of the word shown. */
val displayFontFamily: FontFamily = FontFamily.SansSerif

/** The font of the screen's texts. */
val regularFontFamily: FontFamily = eyb.c_2

/** A screen's big centred title. */
@Composable
fun ScreenTitle(title: String) = Title(title)

/** The screen's Continue, enabled once the check is done. */
@Composable
fun ConfirmButton(enabled: Boolean, onClick: () -> Unit) {
    RoundButton(stringResource(R.string.ui_continue), ThemeColors.primary, enabled, onClick)
    Spacer(Modifier.height(28.dp))
}

/** The numbers 1..[count] of the phrase's words, four a row: a tap picks the number for the word shown. */
@Composable
fun WordNumberPicker(count: Int, onPick: (String) -> Unit) = Column(Modifier.padding(top = 24.dp)) {
    (1..count).chunked(4).forEach { row ->
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            row.forEach { number ->
                Box(
                    Modifier.size(48.dp).background(surface, CircleShape).clickable { onPick(number.toString()) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(number.toString(), color = white, fontSize = 18.sp, fontFamily = regularFontFamily, textAlign = TextAlign.Center)
                }
            }
        }
    }
}
