package com.walletconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType

// The PIN screen's parts, as PinFragment lays them out: header, title, the entered digits and the keypad.

/** The PIN length the screen fills before it checks (PinFlowHandler acts on the sixth digit). */
private const val PIN_LENGTH = 6

private val pinAccent = Color(0xFF3D7BF7)
private val pinError = Color(0xFFE5484D)
private val pinEmpty = Color(0xFFC9CED6)

/** The screen's mark above the title: a plain solid circle. */
@Composable
fun PinHeader() {
    Box(Modifier.size(56.dp).background(pinAccent, CircleShape))
}

/** The screen's title: what to enter, the error, or the lockout countdown. */
@Composable
fun PinTitle(title: String) {
    Text(text = title, color = PrimaryTextColor, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
}

/** One dot per PIN digit, filled for each digit entered; all red while [noAccess]. */
@Composable
fun PinPhrase(phrase: String, noAccess: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(PIN_LENGTH) { index ->
            val color = when {
                noAccess -> pinError
                index < phrase.length -> pinAccent
                else -> pinEmpty
            }
            Box(Modifier.size(14.dp).background(color, CircleShape))
        }
    }
}

/**
 * The keypad: each digit goes to [onCheckInput] while [enabled]; the bottom row has Cancel where the
 * type allows going back, and the biometric key where the type and the user allow it.
 */
@Composable
fun PinKeyboard(
    pinType: PinType,
    biometricEnabled: Boolean?,
    enabled: Boolean,
    onCheckInput: (String) -> Unit,
    onSetBiometric: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9")).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { digit -> PinKey(digit, enabled) { onCheckInput(digit) } }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (pinType.backEnabled) PinKey(stringResource(R.string.ui_pin_cancel), true, onCancel) else PinKeySpace()
            PinKey("0", enabled) { onCheckInput("0") }
            if (pinType.hasBiometric && biometricEnabled == true) {
                PinKey(stringResource(R.string.ui_pin_biometric), enabled, onSetBiometric)
            } else {
                PinKeySpace()
            }
        }
    }
}

@Composable
private fun PinKey(label: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled, modifier = Modifier.size(72.dp), contentPadding = PaddingValues(0.dp)) {
        // A word (Cancel, Biometric) in a smaller size, so that it keeps to one line.
        val style = if (label.length > 1) MaterialTheme.typography.labelLarge else MaterialTheme.typography.titleLarge
        Text(text = label, color = PrimaryTextColor, style = style, textAlign = TextAlign.Center, maxLines = 1)
    }
}

@Composable
private fun PinKeySpace() = Spacer(Modifier.size(72.dp))

/** The close button of screens that may be left (ProtectAction). */
@Composable
fun ButtonClose(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.ui_pin_close), color = PrimaryTextColor) }
}
