/*
 * Compose pieces for the address book screen: palette colours, a title bar, a full-width button,
 * and a private dialog-backed Sheet that holds the screen's add-address, choose-asset and contact
 * sheets. Each sheet composes nothing while its show flag is false, so the caller keeps the
 * visibility flags and closes a sheet by clearing its flag from the callbacks. Text fields are
 * controlled: edits go out through callbacks and appear only once the caller passes the new value
 * back. Beyond that, only ContactDetailsSheet holds state of its own: an image picker and a
 * delete-confirmation flag. The rest are small wrappers over a confirmation dialog, a keyed
 * effect, a row that copies to the clipboard and a list of coins.
 */
package com.walletconnect

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.rememberAsyncImagePainter
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookAction
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.address_book.UISupportedAsset
import com.telrivio.wallet.ui.main.settings.address_book.contact.UIItemFraction
import com.telrivio.wallet.data.coin.CoinDetails
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.ImmutableList

// The address book screen's colours, from the app's palette (ThemeColors holds packed Compose colours).
val AccentColor = Color(ThemeColors.accentBlue.toULong())
/**
 * Color's ULong constructor reads these values as already-packed Compose colours, not as ARGB
 * ints.
 */
val BottomBarColor = Color(ThemeColors.darkSurface.toULong())
val PrimaryTextColor = Color(ThemeColors.white.toULong())
val SecondaryTextColor = Color(ThemeColors.lightGrey.toULong())
/** The screen behind the address book's texts, in both themes (the settings screens' frame colour). */
val ScreenBackgroundColor = Color(ThemeColors.nearBlack.toULong())
/**
 * SheetColor backs every sheet, the tappable sections and the asset rows; ErrorColor marks the
 * invalid-address line and the delete button.
 */
private val SheetColor = Color(ThemeColors.darkerSurface.toULong())
private val ErrorColor = Color(ThemeColors.red.toULong())

/** The contact names' face. */
val ContactNameFontFamily: FontFamily = FontFamily.SansSerif

/** Shown large over the empty address book. */
const val EmptyStateIcon = "\uD83D\uDCD2"

/** The screen's title bar: a back arrow when [showBack], the title centred or at the start. */
@Composable
fun AppToolbar(showBack: Boolean, centered: Boolean, onBack: () -> Unit, @StringRes title: Int) {
    // The back button and the title share one Box and are placed only by align, so the title's
    // alignment alone decides centred or start.
    Box(modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp)) {
        if (showBack) {
            TextButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Text(text = stringResource(id = R.string.ui_back), color = AccentColor)
            }
        }
        Text(
            text = stringResource(id = title),
            color = PrimaryTextColor,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(if (centered) Alignment.Center else Alignment.CenterStart)
        )
    }
}

/** A full-width button in [color]; greyed and inert unless [enabled]. */
@Composable
fun PrimaryButton(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false, Material3 falls back to its default disabled colours and ignores
    // taps, because only the enabled colours are overridden here.
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = PrimaryTextColor),
        shape = RoundedCornerShape(12.dp),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(52.dp)
    ) {
        Text(text = text, fontSize = 16.sp)
    }
}

/** A sheet over the screen, in its own window: a tap outside or back closes it. */
@Composable
private fun Sheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The dialog calls onDismiss on an outside tap or the back key but does not hide itself; the
    // caller must clear its show flag.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(SheetColor)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The content runs in ColumnScope, which lets a child align itself, as the contact
            // sheet's avatar does with CenterHorizontally.
            content()
        }
    }
}

/**
 * Entering an address: the text (an ".eth" name is looked up), the chain it belongs to, an error
 * line when it is not valid, and save.
 */
@Composable
fun AddAddressSheet(
    show: Boolean,
    input: AmountValue,
    chainName: String,
    blockchainId: Int?,
    onDismiss: () -> Unit,
    isEvmChain: Boolean,
    onInputChange: (AmountValue) -> Unit,
    onChooseChain: () -> Unit,
    showError: Boolean,
    saveEnabled: Boolean,
    onSave: () -> Unit
) {
    // Returning early keeps the dialog out of composition, so hiding the sheet is only a matter of
    // passing show = false.
    if (!show) return
    Sheet(onDismiss) {
        Text(text = stringResource(id = R.string.ui_add_address), color = PrimaryTextColor, fontSize = 18.sp)
        // The shown text changes only when the caller feeds a new input back from onInputChange.
        OutlinedTextField(
            value = input,
            onValueChange = onInputChange,
            singleLine = true,
            isError = showError,
            label = { Text(stringResource(id = if (isEvmChain) R.string.ui_address_or_ens else R.string.ui_address)) },
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = PrimaryTextColor, unfocusedTextColor = PrimaryTextColor, errorTextColor = PrimaryTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        // The error line appears together with the field's error outline, and both follow the same
        // showError flag.
        if (showError) {
            Text(text = stringResource(id = R.string.ui_invalid_address), color = ErrorColor, fontSize = 14.sp)
        }
        // The whole row is the tap target for onChooseChain, not only its text or arrow.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onChooseChain).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With blockchainId null the prompt ui_choose_network shows and chainName is ignored;
            // for example, id 1 with chainName "X" shows "X".
            val chain = if (blockchainId == null) stringResource(id = R.string.ui_choose_network) else chainName
            Text(text = chain, color = PrimaryTextColor, modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_arrow_right_rd), contentDescription = "")
        }
        // This sheet does no validation of its own: saveEnabled and showError both come from the
        // caller.
        PrimaryButton(stringResource(id = R.string.ui_save), AccentColor, saveEnabled, onSave)
    }
}

/** The assets to pick a chain from. */
@Composable
fun ChooseAssetSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    assets: List<UISupportedAsset>,
    onBack: () -> Unit,
    onChosen: (UISupportedAsset) -> Unit
) {
    // Like the other sheets, this one composes nothing while hidden.
    if (!show) return
    Sheet(onDismiss) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back calls onBack, while an outside tap or the system back key goes to onDismiss, so
            // the two can lead to different places.
            TextButton(onClick = onBack) { Text(text = stringResource(id = R.string.ui_back), color = AccentColor) }
            Text(text = stringResource(id = R.string.ui_choose_network), color = PrimaryTextColor, fontSize = 18.sp)
        }
        // A LazyColumn composes only the asset rows that are visible inside the dialog.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // No key is given, so rows are identified by position, and each tap hands its asset to
            // onChosen.
            items(assets) { asset ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onChosen(asset) }.padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = asset.ico), contentDescription = "", modifier = Modifier.size(32.dp))
                    Text(text = asset.assetName, color = PrimaryTextColor, modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}

/** A contact's name and avatar to edit, with save and delete (asked first, as the first commit's contact sheet asks). */
@Composable
fun ContactDetailsSheet(
    show: Boolean,
    name: String,
    avatar: Uri?,
    onDismiss: () -> Unit,
    onNameChange: (String) -> Unit,
    onAvatarChosen: (Uri?) -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit
) {
    // Because this return comes before remember, showDeleteDialog starts as false again each time
    // the sheet is shown, and the picker is registered only while the sheet is shown.
    if (!show) return
    // GetContent returns null when the user cancels, and that null is passed on to onAvatarChosen
    // unchanged.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onAvatarChosen(it) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Confirming calls onDelete first and then clears the flag; dismissing only clears the flag.
    DeleteContactDialog(showDeleteDialog, { showDeleteDialog = false }, { onDelete(); showDeleteDialog = false })
    Sheet(onDismiss) {
        // With no avatar the painter shows the bundled ui_mocked_avatar drawable; otherwise the
        // image loads from the Uri.
        Image(
            painter = rememberAsyncImagePainter(avatar ?: R.drawable.ui_mocked_avatar),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(80.dp)
                .clip(CircleShape)
                .clickable { pickImage.launch("image/*") }
        )
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange,
            singleLine = true,
            label = { Text(stringResource(id = R.string.ui_name)) },
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = PrimaryTextColor, unfocusedTextColor = PrimaryTextColor),
            modifier = Modifier.fillMaxWidth()
        )
        // Save is disabled for an empty or all-space name, such as "" or "  ".
        PrimaryButton(stringResource(id = R.string.ui_save), AccentColor, name.isNotBlank(), onSave)
        // This button only opens the confirmation; onDelete runs only from the dialog's confirm
        // action.
        TextButton(onClick = { showDeleteDialog = true }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(id = R.string.ui_delete), color = ErrorColor)
        }
    }
}

/** What the contact's profile (WalletComposables' UserProfileEditor) hands its taps to: the address book's actions. */
typealias UserProfileOption = AddressBookAction

/** A yes/no question over the screen while [isProgress]: the app's two-button dialog (old.ConfirmationDialog). */
@Composable
fun ConfirmationDialog(
    title: String,
    confirmText: String,
    isProgress: Boolean,
    onCanceled: () -> Unit,
    onConfirmed: () -> Unit,
    cancelText: String
) = old.ConfirmationDialog(title, null, isProgress, confirmText, onConfirmed, cancelText, onCanceled)

/**
 * A tappable section on the sheet's surface, shown while [surfaceColor]: its [title] if any, its
 * content, and a line under it when [hasDivider].
 */
@Composable
fun SectionDivider(surfaceColor: Boolean, hasDivider: Boolean, title: String?, onClick: () -> Unit, content: @Composable () -> Unit) {
    // A false surfaceColor hides the whole section, not only its background.
    if (!surfaceColor) return
    Column(
        modifier = Modifier.fillMaxWidth().background(SheetColor).clickable(onClick = onClick).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title draws no text, and the content sits at the top.
        if (title != null) Text(text = title, color = PrimaryTextColor, fontSize = 16.sp)
        content()
        // This calls the no-argument SectionDivider overload, not this function, and only when
        // hasDivider is true.
        if (hasDivider) SectionDivider()
    }
}

/** Side effects keyed on a value: [block] runs again whenever [key] changes. */
object EffectHost {
    /**
     * LaunchedEffect cancels the running block and starts it again when key changes, and cancels
     * it when the caller leaves composition.
     */
    @Composable
    fun effect(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)
}

/** An asset row in its group's card: its icon and name; a tap copies the name. */
@Composable
fun PairItemContent(fraction: UIItemFraction, item: PairItem, clipboard: ClipboardManager, context: Context, onDelete: (Any) -> Unit) {
    // The row's height and corner shape come from fraction, and the same shape clips its
    // background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(fraction.maskedSwipeableContainerSize)
            .background(SheetColor, fraction.shape)
            .clickable {
                // The name is copied to the clipboard first, and then a short toast confirms the
                // copy.
                clipboard.setText(AnnotatedString(item.name))
                Toast.makeText(context, R.string.ui_copied_text, Toast.LENGTH_SHORT).show()
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // item.ico is used as a drawable resource id.
        Image(painter = painterResource(id = item.ico), contentDescription = "", modifier = Modifier.size(32.dp))
        Text(text = item.name, color = PrimaryTextColor, modifier = Modifier.padding(start = 12.dp))
    }
}

/** A titled list of coins; while [isEditable] a last row opens the full list ([onFull]). */
@Composable
fun CoinListContent(isEditable: Boolean, onFull: () -> Unit, coins: ImmutableList<CoinDetails>, title: String) {
    // A plain Column composes every coin at once rather than lazily.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, color = PrimaryTextColor, fontSize = 18.sp)
        // Each coin line is its short name, a space, then its long name, so short "ABC" and long
        // "Abc Coin" give "ABC Abc Coin".
        coins.forEach { Text(text = "${it.short} ${it.long}", color = SecondaryTextColor) }
        // The ui_all button shows only while isEditable is true, and tapping it calls onFull.
        if (isEditable) {
            TextButton(onClick = onFull) { Text(text = stringResource(id = R.string.ui_all), color = AccentColor) }
        }
    }
}
