/*
 * Builds a contact sheet of a menu button, an avatar, a name field and an address list. It keeps
 * only the menu, dialog and editing flags locally and reports every change as a ContactAction
 * through onAction. The name field shows the contact value it is given, so typed text appears only
 * once the caller passes it back. Editing starts from the menu and ends on Done or when the
 * keyboard closes. ContactSheetBoxContent sizes the name between 16sp and 32sp through a shared
 * fontSize state.
 */
package com.walletconnect

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.list.item.DropDownChatItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ColumnScope.ContactSheetContent(
    onAction: (ContactAction) -> Unit,
    contactData: String,
    addressEnabled: Boolean,
    photoUri: Uri?,
    contact: TextFieldValue,
    addresses: ImmutableList<*>
) {
    // Attached to the name field below; the LaunchedEffect uses it to move focus into that field.
    val focusRequester = remember { FocusRequester() }
    // These flags are remembered across recompositions: showMenu opens the dropdown,
    // showDeleteDialog the confirmation, and nameEditing enables the name field.
    var showMenu by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var nameEditing by remember { mutableStateOf(false) }

    // True while the keyboard inset has a non-zero bottom in pixels; each change of this value
    // runs the DisposableEffect keyed on it again.
    val imeVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)

    // Restarts whenever nameEditing changes and runs after the composition that enabled the field,
    // so focus goes to a field that is already editable.
    LaunchedEffect(nameEditing) {
        // Move the focus into the name field once editing starts
        if (nameEditing) focusRequester.requestFocus()
    }
    // Also runs on first composition. Trace: the menu sets nameEditing while the keyboard is
    // closed, so imeVisible stays false and nothing reruns; once the keyboard opens (true) and
    // later closes (false), editing ends.
    DisposableEffect(imeVisible) {
        // Hiding the keyboard ends name editing
        if (!imeVisible) nameEditing = false
        onDispose { }
    }

    // Composed on every pass with showDeleteDialog as its first argument; the first lambda only
    // hides it, and the second sends Delete for contactData before hiding it.
    DeleteContactDialog(
        showDeleteDialog,
        { showDeleteDialog = false },
        {
            onAction(ContactAction.Delete(contactData))
            showDeleteDialog = false
        }
    )

    // GetContent yields a nullable Uri, null when the picker is closed without a choice, and that
    // value goes into ChangePhoto unchanged.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onAction(ContactAction.ChangePhoto(uri))
    }

    // The menu button and the content column share this Box and overlap, pinned to TopEnd and
    // TopCenter; imePadding lifts both above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(horizontal = 16.dp)
    ) {
        Box(
            modifier = Modifier
                .background(MenuButtonBackground, CircleShape)
                .align(Alignment.TopEnd)
                .size(30.dp)
                .clickable { showMenu = true }
        ) {
            // Remembered once, so the menu action keeps the same lambda across recompositions; the
            // MIME filter limits the picker to images.
            val launchPhotoPicker = remember { { photoLauncher.launch("image/*") } }
            Image(
                painter = painterResource(R.drawable.ic_ellipses_menu),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
            val menuItems = arrayOf(
                DropDownChatItem(
                    title = stringResource(R.string.ui_change_photo),
                    icon = R.drawable.ic_action,
                    action = { launchPhotoPicker() }
                ),
                DropDownChatItem(
                    title = stringResource(id = R.string.ui_change_name),
                    icon = R.drawable.ic_edit_user_name_address_book,
                    action = { nameEditing = true }
                ),
                DropDownChatItem(
                    title = stringResource(id = R.string.ui_add_address),
                    icon = R.drawable.ic_wallet_address_book,
                    isHide = !addressEnabled,
                    action = { onAction(ContactAction.AddAddress) }
                ),
                DropDownChatItem(
                    title = stringResource(id = R.string.ui_delete_contact),
                    icon = R.drawable.ic_delete_user,
                    color = DeleteActionColor,
                    action = { showDeleteDialog = true }
                ),
            )
            // Only items whose isShow() returns true are passed on, as an ImmutableList; the
            // lambda argument closes the menu by clearing showMenu.
            ChatDropDownMenu(
                contactData,
                showMenu,
                { showMenu = false },
                menuItems.filter { it.isShow() }.toImmutableList()
            )
        }
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Avatar(photoUri)
            Spacer(modifier = Modifier.size(16.dp))
            // Enabled only while nameEditing is true; Done clears that flag, which disables the
            // field again.
            BasicTextField(
                value = contact,
                onValueChange = { onAction(ContactAction.ChangeName(it)) },
                modifier = Modifier.focusRequester(focusRequester),
                enabled = nameEditing,
                textStyle = TextStyle(
                    color = NameTextColor,
                    fontSize = 24.sp,
                    fontFamily = NameFontFamily,
                    textAlign = TextAlign.Center
                ),
                keyboardActions = KeyboardActions(onDone = { nameEditing = false }),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(CursorColor)
            )
            Spacer(modifier = Modifier.size(16.dp))
            Box(
                modifier = Modifier
                    .background(AddressesBackground, RoundedCornerShape(24.dp))
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Column(modifier = Modifier.animateContentSize()) {
                    LazyColumn(
                        modifier = Modifier.background(AddressesBackground, RoundedCornerShape(24.dp))
                    ) {
                        // Elements are typed Any? because the list is ImmutableList<*>, and each
                        // one goes unchanged to ContactAddressItem along with contactData and
                        // onAction.
                        items(addresses) { address ->
                            ContactAddressItem(address, contactData, onAction)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reads and writes fontSize during composition, and each write causes a recomposition, so the size
 * moves one 10% step per pass until it settles. Example for a name that is too wide at 24sp: 21.6,
 * 19.44, 17.5, 15.75, then held at 16sp.
 */
@Composable
fun BoxWithConstraintsScope.ContactSheetBoxContent(
    nameEditing: Boolean,
    contact: TextFieldValue,
    savedContact: Pair<*, TextFieldValue>,
    fontSize: MutableState<TextUnit>,
    focusRequester: FocusRequester,
    onAction: (ContactAction) -> Unit
) {
    val name = (if (nameEditing) contact else savedContact.second).text
    val measured = measureText(
        name,
        TextStyle(
            fontSize = fontSize.value,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 80.sp
        )
    )
    val density = LocalDensity.current
    // Example: a maxWidth of 360dp at density 2 gives 720 - 64 = 656 px, leaving 16dp on each
    // side.
    val availableWidth = with(density) { maxWidth.toPx() - 16.dp.toPx() * 2 }
    if (measured.width > availableWidth) {
        // Shrink the name by 10% per pass, but not below 16sp
        val shrunk = fontSize.value * 0.9f
        fontSize.value = if (shrunk < 16.sp) 16.sp else shrunk
    } else {
        // Grow the name by 10% while it still fits, up to 32sp
        val enlarged = fontSize.value * 1.1f
        // Picks the same text as name above.
        val text = (if (!nameEditing) savedContact.second else contact).text
        val enlargedMeasured = measureText(
            text,
            TextStyle(
                fontSize = enlarged,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 80.sp
            )
        )
        // The unclamped size is tested and must be strictly narrower. From 24sp a fitting name
        // goes to 26.4, 29.04 and 31.94, and 35.14 becomes 32sp only if the name still fits at
        // 35.14.
        if (enlargedMeasured.width < availableWidth) {
            fontSize.value = if (enlarged > 32.sp) 32.sp else enlarged
        }
    }
    // The handle and the selection highlight share one colour.
    val selectionColors = TextSelectionColors(handleColor = SelectionColor, backgroundColor = SelectionColor)
    // Everything inside, ContactNameField included, gets EmptyTextToolbar in place of the usual
    // text toolbar, along with these selection colours.
    CompositionLocalProvider(
        LocalTextToolbar provides EmptyTextToolbar,
        LocalTextSelectionColors provides selectionColors
    ) {
        ContactNameField(focusRequester, nameEditing, contact, savedContact, fontSize, onAction)
    }
}
