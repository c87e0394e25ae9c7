package com.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R

// The composables the secret-phrase screen calls under their short names.

/** The top bar of a screen: a back arrow at its start. */
object jge {
    /** [value] sp */
    fun s(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)

    /**
     * A screen's top bar: its title ([titleRes], centred, when [showTitle]) and, when [showBack], the
     * [iconRes] button at its start that calls [onBack].
     */
    @Composable
    fun a(
        showBack: Boolean,
        showTitle: Boolean,
        onBack: () -> Unit = {},
        titleRes: Int,
        iconRes: Int = R.drawable.ic_back_rd,
    ) = androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        if (showTitle) {
            Text(stringResource(titleRes), color = PrimaryTextColor, fontSize = 20.sp, modifier = Modifier.align(Alignment.Center))
        }
        if (showBack) {
            Image(painterResource(iconRes), contentDescription = stringResource(R.string.ui_back),
                modifier = Modifier.align(Alignment.CenterStart).clickable(onClick = onBack))
        }
    }
    /** The back row below, in the compiled form. */
    @Suppress("UNUSED_PARAMETER")
    @JvmName("backRow")
    fun b(onBack: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composeIn(composer) { b { onBack() } }

    @Composable
    fun b(onBack: () -> Unit) = Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(R.drawable.ic_arrow_left_rd),
            contentDescription = stringResource(R.string.ui_back),
            modifier = Modifier.clickable(onClick = onBack),
        )
    }
}

/** The words of a recovery phrase. */
object vge {
    /**
     * One column of [words], numbered from [first]: "1. word"; a later column keeps a gap from the one
     * before it (the hint's row wraps its columns, giving them no space): the sign-up's [WordsColumn], in the
     * palette's white.
     */
    @Composable
    fun i(first: Int, words: List<String>) = WordsColumn(first, words, PrimaryTextColor)
}
