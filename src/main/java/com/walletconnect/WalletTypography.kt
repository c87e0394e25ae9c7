/*
 * Provides composable text building blocks for the wallet screens. Each one is a centred Text or
 * field with a fixed size, Roboto weight and theme colour, and the four font families are built
 * once and shared by all of them. amountText is the only one with state: it keeps a remembered
 * scale factor, and its layout callback shrinks that factor until the amount fits on one line,
 * which recomposes the text at the smaller size.
 */
package com.walletconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.walletconnect.ComposeThemeColors as ThemeColors

object WalletTypography {
    // Roboto font families used by the text styles below
    val regular = FontFamily(Font(R.font.roboto400))
    val medium = FontFamily(Font(R.font.roboto500))
    val bold = FontFamily(Font(R.font.roboto700))
    val black = FontFamily(Font(R.font.roboto900))

    /**
     * Large Title
     * Style: Roboto 400, 36sp
     */
    @Composable
    fun largeTitle(text: String) {
        // Fills the width less 16dp on each side, so a long title wraps over several lines and
        // stays centred.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ThemeColors.white,
            fontSize = 36.sp,
            fontFamily = regular,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Amount Text
     * Style: Roboto 700, 40sp, scaled by the font scale
     */
    @Composable
    fun amountText(text: String) {
        // Kept in remembered state so the same base style lasts across recompositions, and only
        // its font size is ever scaled.
        val baseStyle = remember {
            mutableStateOf(
                TextStyle(
                    fontSize = 40.sp,
                    fontFamily = bold,
                    color = ThemeColors.white
                )
            )
        }
        // Scale factor for the 40sp base. It starts at 1 and changes only by the 0.9 step below,
        // so it can only shrink while this composable stays in place.
        val fontScale = remember { mutableFloatStateOf(1f) }

        // The part from the decimal point on gets its own colour
        val annotatedText = buildAnnotatedString {
            // indexOf finds only the first point. For 1234.56 it returns 4, so 1234 is drawn in
            // white and .56, point included, in amountDecimal.
            val decimalIndex = text.indexOf('.')
            if (decimalIndex != -1) {
                withStyle(style = SpanStyle(color = ThemeColors.white, fontSize = baseStyle.value.fontSize * fontScale.floatValue)) {
                    append(text.substring(0, decimalIndex))
                }
                withStyle(style = SpanStyle(color = ThemeColors.amountDecimal, fontSize = baseStyle.value.fontSize * fontScale.floatValue)) {
                    append(text.substring(decimalIndex, text.length))
                }
            } else {
                // An amount with no point, such as 500, is drawn wholly in white.
                withStyle(style = SpanStyle(color = ThemeColors.white, fontSize = baseStyle.value.fontSize * fontScale.floatValue)) {
                    append(text)
                }
            }
        }

        // With softWrap off and one line, the text runs past the width instead of wrapping, and
        // that is what makes didOverflowWidth report true.
        Text(
            text = annotatedText,
            modifier = Modifier.height(54.dp).fillMaxWidth().padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { result ->
                // Shrink the text while it does not fit in one line
                if (result.didOverflowWidth) {
                    // Writing the state triggers another composition and layout, so the size steps
                    // from 40sp to 36sp, 32.4sp, 29.16sp and so on until a layout fits.
                    fontScale.floatValue *= 0.9f
                }
            },
            style = baseStyle.value.copy(fontSize = baseStyle.value.fontSize * fontScale.floatValue)
        )
    }

    /**
     * Headline
     * Style: Roboto 900, 32sp
     */
    @Composable
    fun headline(text: String) {
        // Takes its colour from ComposeColorTheme, not the ThemeColors alias, and uses wider 32dp
        // side padding than the other styles.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            color = ComposeColorTheme.headline,
            fontSize = 32.sp,
            fontFamily = black,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Caption
     * Style: Roboto 400, 16sp
     */
    @Composable
    fun caption(text: String) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ThemeColors.white,
            fontSize = 16.sp,
            fontFamily = regular,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Body Text
     * Style: Roboto 400, 14sp
     */
    @Composable
    fun bodyText(text: String) {
        // Same layout as caption, but at 14sp and in translucentWhite.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ThemeColors.translucentWhite,
            fontSize = 14.sp,
            fontFamily = regular,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Body Medium
     * Style: Roboto 400, 16sp
     */
    @Composable
    fun bodyMedium(text: String) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ThemeColors.white,
            fontSize = 16.sp,
            fontFamily = regular,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Bold Text
     * Style: Roboto 700, 16sp, single line
     */
    @Composable
    fun boldText(text: String) {
        // Unlike amountText, text that does not fit is cut to one line with an ellipsis, not
        // shrunk.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = ThemeColors.white,
            fontSize = 16.sp,
            fontFamily = bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    /**
     * A controlled field: it shows only the text passed in, so the caller must store the value
     * from onValueChange and pass it back, or typing has no visible effect.
     */
    @Composable
    fun inputField(
        text: String,
        onValueChange: (String) -> Unit
    ) {
        // Modifier order matters here. The first padding is an outer margin outside the rounded
        // background, the height covers the background and the inner area, and the last padding
        // insets the text from the background edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(ThemeColors.inputBackground, RoundedCornerShape(24.dp))
                .height(146.dp)
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // Fills what the inner padding leaves, so the typing area is 146dp minus 32dp of
            // vertical padding, which is 114dp tall.
            BasicTextField(
                value = text,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxSize(),
                textStyle = TextStyle(
                    color = ThemeColors.white,
                    fontSize = 16.sp,
                    fontFamily = regular
                ),
                cursorBrush = SolidColor(ThemeColors.cursor)
            )
        }
    }

    /**
     * Small Label
     * Style: Roboto 500, 14sp
     */
    @Composable
    fun smallLabel(text: String) {
        // Has no width modifier, so it is only as wide as its text, and centring works only within
        // that width.
        Text(
            text = text,
            color = ThemeColors.white,
            fontSize = 14.sp,
            fontFamily = medium,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Large Body Text
     * Style: Roboto 700, 20sp, white
     */
    @Composable
    fun largeBody(text: String) {
        // Fills the full width with no side padding, unlike the other full-width styles.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColors.white,
            fontSize = 20.sp,
            fontFamily = bold,
            textAlign = TextAlign.Center
        )
    }
}
