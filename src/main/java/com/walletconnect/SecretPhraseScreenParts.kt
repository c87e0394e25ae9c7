package com.walletconnect

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R

// The composables the sign-up screens (secret phrase, its agreement dialog) call by these names.
// Colours come as ThemeColors' packed values.

/** A packed ThemeColors value as a Compose colour. */
private fun color(packed: Long) = Color(packed.toULong())

/** The screen's back arrow (jge.b). */
@Composable
fun ActionBackButton(onClick: () -> Unit) = jge.b(onClick)

/** A screen's big title. */
@Composable
fun Title(title: String) =
    Text(title, color = PrimaryTextColor, fontSize = 32.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 16.dp))

/** The main explanatory text under a title. */
@Composable
fun Text1(text: String) =
    Text(text, color = PrimaryTextColor, fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 16.dp))

/** A secondary, dimmer text. */
@Composable
fun Text2(text: String) = Text(text, color = color(ThemeColors.translucentWhite), fontSize = 14.sp, textAlign = TextAlign.Center)

/**
 * One column of the phrase's words, numbered from [startIndex] ("7. word"), on the white card; a later
 * column keeps a gap from the one before it (the card's row wraps its columns, giving them no space); a long word
 * runs on into the card's margin rather than onto a second line.
 */
@Composable
fun WordsColumn(startIndex: Int, words: List<String>, textColor: Color = color(ThemeColors.black)) = Column(Modifier.padding(start = if (startIndex > 1) 16.dp else 0.dp)) {
    words.forEachIndexed { index, word ->
        Text("${startIndex + index}. $word", color = textColor, fontSize = 16.sp, modifier = Modifier.padding(vertical = 4.dp).wrapContentWidth(Alignment.Start, unbounded = true))
    }
}

/** The full-width button of the sign-up screens (e01.a) in a ThemeColors colour. */
@Composable
fun RoundButton(text: String, color: Long, enabled: Boolean, onClick: () -> Unit) = e01.a(text, color(color), enabled, onClick)

/** An outlined button with an icon before its text (e01.c) in a ThemeColors colour. */
@Composable
fun RoundButtonCL(modifier: Modifier, text: String, color: Long, enabled: Boolean, @DrawableRes icon: Int, onClick: () -> Unit) =
    e01.c(modifier, text, color(color), enabled, icon, onClick)

/** A checkbox with its text; a tap anywhere on the row toggles it. */
@Composable
fun CheckboxWithText(text: String, checked: Boolean, onClick: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().clickable { onClick(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onClick)
        Text(text, color = color(ThemeColors.black), fontSize = 14.sp)
    }

/**
 * The agreement the user gives before the phrase's backup is checked: three statements to tick,
 * then the button (enabled once all three are ticked).
 */
@Composable
fun AgreementAlertDialogCompose(
    firstCheckbox: Boolean,
    secondCheckbox: Boolean,
    thirdCheckbox: Boolean,
    onFirstCheckboxClick: (Boolean) -> Unit,
    onSecondCheckboxClick: (Boolean) -> Unit,
    onThirdCheckboxClick: (Boolean) -> Unit,
    buttonEnabled: Boolean,
    onButtonClick: () -> Unit,
) = Column(
    Modifier.padding(16.dp).background(color(ThemeColors.white), RoundedCornerShape(20.dp)).padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(stringResource(R.string.ui_agreement_title), color = color(ThemeColors.black), fontSize = 20.sp)
    Spacer(Modifier.height(12.dp))
    CheckboxWithText(stringResource(R.string.ui_agreement_first), firstCheckbox, onFirstCheckboxClick)
    CheckboxWithText(stringResource(R.string.ui_agreement_second), secondCheckbox, onSecondCheckboxClick)
    CheckboxWithText(stringResource(R.string.ui_agreement_third), thirdCheckbox, onThirdCheckboxClick)
    Spacer(Modifier.height(12.dp))
    RoundButton(stringResource(R.string.button_continue), ThemeColors.primary, buttonEnabled, onButtonClick)
}

/** What the secret-phrase screen tells its view model. */
sealed class SecretPhraseEvent {
    /** Copy the phrase to the clipboard. */
    object CopyPhrase : SecretPhraseEvent()

    /** Continue was pressed before the three statements were ticked: show the agreement. */
    object ShowAgreementDialog : SecretPhraseEvent()

    object DismissAgreementDialog : SecretPhraseEvent()

    /** The screen moved on to the backup check. */
    object Navigated : SecretPhraseEvent()
}
