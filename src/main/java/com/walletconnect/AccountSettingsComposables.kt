/*
 * Compose pieces for the chat account settings: palette colours, a round avatar, a top bar, a wide
 * icon button, two dialog sheets and an image picker. The blocked-peers sheet and the
 * choose-account sheet both sit in AccountSheet, a rounded dialog with a title, and draw nothing
 * while their open flag is false. The composable TopBarAction fills in the 56 dp default and hands
 * the current composer to the second overload. That overload wraps TopBarRow in a restart group
 * and registers ComposeContentLambda4 to recompose it. ImagePicker starts the system picker when
 * show turns true and copies the pick into the cache before reporting it.
 */
package com.walletconnect

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.rememberAsyncImagePainter
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.DdChainAddress
import com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccount
import java.io.File

// The chat account settings' colours and faces, from the app's palette.
val HeaderBackgroundColor = Color(ThemeColors.darkSurface.toULong())
/**
 * The 0x99 top byte is the alpha, so this black is partly transparent.
 */
val OverlayColor = Color(0x99000000)
val ButtonColor = Color(ThemeColors.accentBlue.toULong())
/**
 * Both families are the platform sans serif, so titles and body text differ only by size and
 * weight.
 */
val TitleFontFamily: FontFamily = FontFamily.SansSerif
val BodyFontFamily: FontFamily = FontFamily.SansSerif
/**
 * Used only as the background of AccountSheet's dialogs.
 */
private val AccountSheetColor = Color(ThemeColors.darkerSurface.toULong())

/** A round avatar of [size] dp: its image URL or bytes. */
@Composable
fun AvatarView(avatar: Avatar, size: Int) {
    // Clipping after sizing turns the square image into a circle, and the null description keeps
    // screen readers from announcing it.
    Image(
        painter = rememberAsyncImagePainter(avatar.displayImage),
        contentDescription = null,
        modifier = Modifier.size(size.dp).clip(CircleShape),
    )
}

/** The top bar, for the screens that give it its title: its height is the default 56 dp. */
@Composable
fun TopBarAction(hasBackButton: Boolean, hasRightButton: Boolean, onRightButtonClick: () -> Unit, @StringRes titleId: Int) =
    TopBarAction(hasBackButton, hasRightButton, onRightButtonClick, titleId, 0, currentComposer, 0, 16)

/**
 * A screen's top bar of [height] dp (bit 16 of [defaults]: 56): the back arrow (it goes back), the
 * title, if any, and, on the right, a close button that runs [onRightButtonClick]; all three in the
 * light text colour. A restart group, which ComposeContentLambda4 recomposes with the same arguments.
 */
fun TopBarAction(
    hasBackButton: Boolean, hasRightButton: Boolean, onRightButtonClick: () -> Unit, @StringRes titleId: Int?, height: Int,
    composer: Composer?, changed: Int, defaults: Int,
) {
    // A null composer throws here; the composable overload always passes currentComposer.
    val impl = composer!!
    // This group must be closed by endRestartGroup below, on every path.
    impl.startRestartGroup(-1318829377)
    // With bit 16 set the height argument is ignored: the short overload passes height 0 and
    // defaults 16, giving 56, while height 48 with defaults 0 gives 48.
    val barHeight = if (defaults and 16 != 0) 56 else height
    composeIn(impl) { TopBarRow(hasBackButton, hasRightButton, onRightButtonClick, titleId, barHeight) }
    // endRestartGroup can return null, and then no recompose scope is registered. The lambda gets
    // the raw height and defaults, so the 56 dp default is worked out again on each recompose.
    @Suppress("UNCHECKED_CAST")
    impl.endRestartGroup()?.updateScope(ComposeContentLambda4(hasBackButton, hasRightButton, onRightButtonClick, titleId, height, changed, defaults) as (Composer, Int) -> Unit)
}

@Composable
private fun TopBarRow(hasBackButton: Boolean, hasRightButton: Boolean, onRightButtonClick: () -> Unit, titleId: Int?, height: Int) {
    // The dispatcher is null without an owner in composition, and the back arrow then does
    // nothing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Row(Modifier.fillMaxWidth().height(height.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (hasBackButton) {
            Image(
                painterResource(R.drawable.ic_arrow_left_rd),
                contentDescription = stringResource(R.string.ui_back),
                modifier = Modifier.clickable { back?.onBackPressed() },
                colorFilter = ColorFilter.tint(PrimaryTextColor),
            )
        }
        // The weighted title takes all the width between the arrow and the close mark; with no
        // titleId it is empty but still fills that space, keeping the close mark at the right
        // edge.
        Text(
            titleId?.let { stringResource(it) }.orEmpty(), Modifier.weight(1f), color = PrimaryTextColor, fontSize = 20.sp,
            fontFamily = TitleFontFamily, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
        )
        if (hasRightButton) {
            // Only the glyph itself is clickable, not a padded touch area.
            Text("\u2715", color = PrimaryTextColor, fontSize = 20.sp, modifier = Modifier.clickable(onClick = onRightButtonClick))
        }
    }
}

/** A wide button with an icon before its [title]. */
@Composable
fun ButtonComponent(modifier: Modifier, title: String, backgroundColor: Color, enabled: Boolean, @DrawableRes icon: Int, action: () -> Unit) {
    // Only the container colour is set, so the icon and text tints below give the content colour.
    Button(action, modifier, enabled, RoundedCornerShape(16.dp), ButtonDefaults.buttonColors(containerColor = backgroundColor)) {
        Icon(painterResource(icon), contentDescription = null, tint = PrimaryTextColor)
        Spacer(Modifier.width(8.dp))
        Text(title, color = PrimaryTextColor, fontSize = 16.sp)
    }
}

@Composable
private fun AccountSheet(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // A back press or an outside tap calls onDismiss. The open flag belongs to the caller, so
    // onDismiss has to clear it or the dialog stays up.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AccountSheetColor).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title, color = PrimaryTextColor, fontSize = 18.sp, fontFamily = TitleFontFamily)
            content()
        }
    }
}

/** The peers the account blocked, each with an unblock button; an empty list says so. */
@Composable
fun BlockedAccountsSheet(open: Boolean, onDismiss: () -> Unit, blockedList: List<DdChainAddress?>, onUnblock: (DdChainAddress?) -> Unit) {
    // Returning before composing removes the dialog entirely instead of hiding it.
    if (!open) return
    AccountSheet(stringResource(R.string.ui_chats_settings_blocked), onDismiss) {
        if (blockedList.isEmpty()) {
            Text(stringResource(R.string.ui_chats_blocked_empty), color = SecondaryTextColor, fontFamily = BodyFontFamily)
        }
        // Null entries are dropped after the emptiness check, so a list holding only nulls shows
        // neither the empty message nor any row.
        blockedList.filterNotNull().forEach { account ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The avatar is generated from the peer's address instead of being loaded.
                AvatarView(AvatarGenerator.avatarFor(account.peerAddress), 32)
                Text(account.peerAddress.shortenAddress(), Modifier.weight(1f).padding(horizontal = 10.dp), color = PrimaryTextColor, fontFamily = BodyFontFamily)
                // The row stays until the caller drops the account from blockedList.
                Text(stringResource(R.string.ui_chats_unblock), color = ButtonColor, modifier = Modifier.clickable { onUnblock(account) })
            }
        }
    }
}

/** The wallets' chat accounts, filtered by the search text; choosing one makes it the current account. */
@Composable
fun ChooseAccountsSheet(
    open: Boolean, onDismiss: () -> Unit, accounts: List<ChooseAccount>, onSelect: (ChooseAccount) -> Unit,
    searchText: String, onSearch: (String) -> Unit,
) {
    if (!open) return
    AccountSheet(stringResource(R.string.ui_chats_choose_account), onDismiss) {
        // Clearing passes an empty string up through onSearch; the back click closes the sheet.
        SearchBar(searchText, onSearch, backClick = onDismiss, clearClick = { onSearch("") })
        // Accounts are drawn in the order given. This composable only passes searchText up and
        // never filters the list itself.
        accounts.forEach { account ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(account) }, verticalAlignment = Alignment.CenterVertically) {
                AvatarView(account.avatar, 32)
                Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
                    Text(account.name, color = PrimaryTextColor, fontFamily = BodyFontFamily)
                    // The ENS name is shown when it is not empty, else the shortened address.
                    Text(account.ens.ifEmpty { account.address.shortenAddress() }, color = SecondaryTextColor, fontSize = 12.sp)
                }
                if (account.isMain) Text("\u2713", color = ButtonColor)
            }
        }
    }
}

/**
 * While [show], asks the system for an image; the one picked is copied into the app's cache as
 * [fileName] and handed to [onSelected] (a File), else [onDismiss] runs.
 */
@Composable
fun ImagePicker(show: Boolean, onSelected: (Any?) -> Unit, onDismiss: () -> Unit, fileName: String) {
    val context = LocalContext.current
    // The uri is null when the user backs out of the picker, which leads to onDismiss.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        val file = uri?.let { picked ->
            runCatching {
                // Every pick is written to the same cache file name, so it replaces the previous
                // pick. Any failure while opening or copying, a null stream included, becomes null
                // through runCatching.
                File(context.cacheDir, fileName).also { target ->
                    context.contentResolver.openInputStream(picked)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }.getOrNull()
        }
        if (file != null) onSelected(file) else onDismiss()
    }
    // Keyed on show, so the picker opens only when show changes to true. The caller has to set
    // show back to false before another pick can launch.
    LaunchedEffect(show) { if (show) launcher.launch("image/*") }
}
