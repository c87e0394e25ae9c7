/*
 * Draws the onboarding page's title and description, picking each string by page index: page 0
 * gets the first texts and any other index gets the second. Both are centred across the full width
 * in theme colours, the title larger and bold.
 */
package com.telrivio.wallet.ui.main.chat.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.walletconnect.ThemeColors

/** The onboarding page's title, one per page. */
@Composable
fun OnboardingTitle(page: Int) {
    // Any index but 0, such as 1, 5 or -1, shows the second title, so only two pages have their
    // own text.
    Text(
        text = stringResource(if (page == 0) R.string.chat_onboarding_title_first else R.string.chat_onboarding_title_second),
        color = Color(ThemeColors.white.toULong()),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The onboarding page's description, one per page. */
@Composable
fun OnboardingDescription(page: Int) {
    // Smaller, unbolded light grey text, with the same page rule as the title.
    Text(
        text = stringResource(if (page == 0) R.string.chat_onboarding_description_first else R.string.chat_onboarding_description_second),
        color = Color(ThemeColors.lightGrey.toULong()),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth(),
    )
}
