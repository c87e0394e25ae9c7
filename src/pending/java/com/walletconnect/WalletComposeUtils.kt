/*
 * Builds the account-picker bottom sheet, a height-capped scroll container with fading edges, and
 * a set of view, resource, navigation and state helpers. In the picker, chooseAccounts opens
 * bottomSheet with accountsBottomSheet as its body, and that body draws one accountItem per
 * wallet. Ticking a row reports the wallet, hides the sheet through the shared SheetController,
 * and then runs the dismiss callback. Two helpers share state: setViewTreeSavedStateRegistryOwner
 * writes a view tag that findSavedStateRegistryOwner reads back, and getImageLoader caches one
 * loader in ImageLoaderHolder. Both parent-intent helpers resolve the parent through
 * getParentActivityName, and reduce builds each new backup-confirmation ViewState from the action
 * and the previous state.
 */
package com.walletconnect

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.LocaleList
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.auth.confirm_backup.PartialStateChange.Keyboard.Input
import java.io.File
import java.util.Collections
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/**
 * The same onClick is both the sheet's dismiss callback and the list's after-hide callback, so
 * picking a wallet and dismissing the sheet end in the same call.
 */
@Composable
fun chooseAccounts(
    visible: Boolean = true,
    onClick: () -> Unit = {},
    wallets: List<Wallet> = emptyList(),
    onClickAccounts: (Wallet) -> Unit = {},
) {
    // The controller is remembered so that one instance goes to both bottomSheet and the list,
    // which lets a row tap hide the sheet that contains it.
    val sheetState = remember { SheetController() }
    bottomSheet(
        visible = visible,
        sheetState = sheetState,
        title = stringResource(R.string.choose_accounts),
        onDismiss = onClick,
    ) {
        accountsBottomSheet(wallets, onClickAccounts, onClick, sheetState)
    }
}

@Composable
fun accountItem(
    name: String = "name",
    ens: String = "ens",
    walletName: String = "walletName",
    avatar: Avatar,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        Modifier.fillMaxWidth()
            .padding(bottom = 12.dp)
            .background(AppColors.background, RoundedCornerShape(24.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        avatarPicture(avatar, 48)
        Column(
            Modifier.weight(1f).padding(start = 10.dp, end = 14.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // Falls back to the account name when there is no ENS name
            Text(
                formatName(if (ens.isEmpty()) name else ens),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontFamily = AppFonts.primary,
            )
            // The wallet name is kept to one ellipsized line so a long name cannot make the row
            // taller.
            Text(
                walletName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(color = AppColors.textSecondary, fontSize = 14.sp),
            )
        }
        // The handler is rebuilt only when enabled or onCheckedChange changes, and it reports the
        // opposite of the current state: with enabled true the callback receives false.
        val toggle = remember(enabled, onCheckedChange) { { onCheckedChange(!enabled) } }
        Icon(
            painterResource(if (enabled) R.drawable.ic_rounded_checkbox_on else R.drawable.ic_rounded_checkbox_off),
            "checkBox",
            Modifier.padding(end = 4.dp).clickable(onClick = toggle),
            tint = Color(0xFFFFFFFF),
        )
    }
}

/**
 * Every row uses accountItem's default enabled = true, so a tap sends false; the handler here
 * ignores that value and selects the wallet.
 */
@Composable
fun accountsBottomSheet(
    list: List<Wallet> = emptyList(),
    onClickAccounts: (Wallet) -> Unit = {},
    onDismiss: () -> Unit = {},
    sheetState: SheetController,
) {
    val scope = rememberCoroutineScope()
    Column {
        // With an empty list the Column has no children, so the sheet shows only its title.
        if (list.isNotEmpty()) {
            LazyColumn(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)) {
                // The hide runs in the remembered coroutine scope, and onDismiss is attached with
                // invokeOnCompletion, so it runs after the hide finishes or is cancelled.
                // onClickAccounts is always called before either of them.
                items(list) { wallet ->
                    accountItem(
                        name = wallet.name,
                        ens = wallet.ens,
                        walletName = wallet.walletName,
                        avatar = wallet.avatar,
                        onCheckedChange = {
                            onClickAccounts(wallet)
                            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                        },
                    )
                }
            }
        }
    }
}

/**
 * The column is capped at 30% of the screen height and scrolls past that. On an 800dp-tall screen
 * the cap is 240dp.
 */
@Composable
fun fadedContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val scrollState = rememberScrollState()
    // Both flags come from the scroll state, so reading them here recomposes the container when
    // the content reaches or leaves an edge, which adds or removes the fades.
    val canScrollBackward = scrollState.canScrollBackward
    val canScrollForward = scrollState.canScrollForward
    Box(modifier) {
        Column(
            Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.3).dp)
                .verticalScroll(scrollState),
        ) {
            content()
        }
        // Fading edges hint that more content can be scrolled into view
        if (canScrollBackward) {
            // The overlay is declared after the Column inside the Box, so it draws on top of the
            // content. It is a 60dp gradient from the background colour to transparent.
            Box(
                Modifier.align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Brush.verticalGradient(listOf(AppColors.background, Color.Transparent))),
            )
        }
        if (canScrollForward) {
            Box(
                Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.background))),
            )
        }
    }
}

@Composable
fun divider() {
    // The divider is a 1dp full-width line in the background colour.
    Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.background))
}

/**
 * Stores the raw IEEE bits of val1 in the high 32 bits and those of val2 in the low 32. The mask
 * is needed because toLong sign-extends. For example, -1.0f has bits 0xBF800000, which widens to
 * 0xFFFFFFFFBF800000 and would overwrite the high half without the mask.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return v1.shl(32) or (v2 and 0xFFFFFFFF)
}

/**
 * Packs the same way as packFloats, bit for bit.
 */
fun packFloatPair(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return v1.shl(32) or (v2 and 0xFFFFFFFF)
}

// Deletes the files below a directory; the directories themselves are kept
fun deleteRecursively(file: File): Boolean = if (file.isDirectory) (file.listFiles()?.fold(initial = true) { res, child -> deleteRecursively(child) && res } ?: false) else file.delete()

/**
 * Walks up from the view through each parent that is itself a View and returns the first tag
 * holding a SavedStateOwner. The walk stops at the first parent that is not a View, and the result
 * is null if no view has the tag.
 */
fun findSavedStateRegistryOwner(view: View): SavedStateOwner? = generateSequence(view) { it.parent as? View }
    .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner }
    .firstOrNull()

/**
 * A value supplied through the CompositionLocal wins. Otherwise the shared instance is read
 * without locking, then read again under LOCK, so a caller that waited on the lock reuses the
 * loader built by another caller.
 */
@Composable
fun getImageLoader(key: CompositionLocal<PictureLoader?>): PictureLoader = key.current ?: with(LocalContext.current) {
    ImageLoaderHolder.instance ?: synchronized(ImageLoaderHolder.LOCK) {
        ImageLoaderHolder.instance ?: buildImageLoader(this).also { ImageLoaderHolder.instance = it }
    }
}

/**
 * On API 24 and above the full platform LocaleList is wrapped. Older versions expose only the
 * single locale field, so the wrapper holds one locale.
 */
val Configuration.locales: LocaleListWrapper
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val list: LocaleList = Api24Impl.getLocales(this)
        LocaleListWrapper(PlatformLocaleList(list))
    } else {
        LocaleListWrapper.create(locale)
    }

/**
 * Returns null when the android-namespace tint attribute is absent or when inflation fails;
 * inflation failures are logged rather than thrown. An unresolved theme attribute reference at
 * index 1 throws UnsupportedOperationException instead.
 */
fun createColorStateList(typedArray: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
    var csl: ColorStateList? = null
    if (hasAttribute(parser, "tint")) {
        val value = TypedValue()
        typedArray.getValue(1, value)
        val type = value.type
        if (type == TypedValue.TYPE_ATTRIBUTE) {
            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value")
        }
        // Plain color values (#argb, #rgb)
        if (type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            // A plain colour becomes a list with that one colour for every state.
            csl = ColorStateList.valueOf(value.data)
        } else {
            val value = typedArray.resources
            val resId = typedArray.getResourceId(1, 0)
            try {
                // Any other value is treated as a colour-state-list XML resource and inflated
                // against the given theme.
                val parser = value.getXml(resId)
                csl = ColorStateListInflater.inflate(value, parser, theme)
            } catch (e: Exception) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
            }
        }
    }
    return csl
}

/**
 * The typed array is read at the index passed as defaultValue. A plain colour, or a successfully
 * parsed complex colour, is returned directly. A missing attribute or a failed parse falls through
 * to a holder with colour 0 and the same trailing arguments.
 */
fun createComplexColor(typedArray: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, defaultValue: Int): ColorHolder {
    if (hasAttribute(parser, name)) {
        val value = TypedValue()
        typedArray.getValue(defaultValue, value)
        val type = value.type
        // Plain color value (TYPE_INT_COLOR_*)
        if (type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorHolder(
                value.data,
                2,
                null,
                null,
            )
        }
        val res = typedArray.resources
        val resId = typedArray.getResourceId(defaultValue, 0)
        val color: ColorHolder? = try {
            ColorHolder.parseComplexColor(res, resId, theme)
        } catch (e: Exception) {
            // Parse failures are logged and swallowed, so callers always receive a holder.
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
            null
        }
        if (color != null) {
            return color
        }
    }
    return ColorHolder(
        0,
        2,
        null,
        null,
    )
}

/**
 * The typed array is consulted only when the android-namespace attribute is present in the parser.
 * Otherwise the default is returned even if the array holds a value.
 */
fun getFloatAttr(a: TypedArray, parser: XmlPullParser, name: String, index: Int, defaultValue: Float): Float {
    return if (!hasAttribute(parser, name)) defaultValue else a.getFloat(index, defaultValue)
}

fun getIntAttr(a: TypedArray, parser: XmlPullParser, name: String, index: Int, defaultValue: Int): Int {
    return if (!hasAttribute(parser, name)) defaultValue else a.getInt(index, defaultValue)
}

/**
 * As with the other getters, the result is null when the attribute is absent, without reading the
 * array.
 */
fun getStringAttr(a: TypedArray, parser: XmlResourceParser, name: String, index: Int): String? {
    if (!hasAttribute(parser, name)) {
        return null
    } else {
        return a.getString(index)
    }
}

/**
 * The platform's parentActivityIntent is checked first. The fallback reads the manifest through
 * getParentActivityName.
 */
fun Activity.getParentActivityIntent(): Intent? {
    val result: Intent? = this.parentActivityIntent
    if (result != null) {
        return result
    }
    val parentName: String? = try {
        getParentActivityName(this, this.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        // A lookup failure for this activity's own component is rethrown unchecked.
        throw IllegalArgumentException(e)
    }
    if (parentName == null) {
        return null
    }
    // The parent is resolved in this context's package.
    val parentCalled = ComponentName(this, parentName)
    return try {
        // A parent that has no parent of its own is treated as a task root and gets a
        // main-launcher intent. Otherwise the intent only names the component.
        if (getParentActivityName(
                this,
                parentCalled,
            ) == null
        ) {
            Intent.makeMainActivity(parentCalled)
        } else {
            Intent().setComponent(parentCalled)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // A parent name that does not resolve to an activity is logged and yields null.
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
        null
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentIntent(context: Context, sourceActivityName: ComponentName): Intent? {
    val result: Intent?
    val parentName: String? = getParentActivityName(context, sourceActivityName)
    if (parentName == null) {
        result = null
    } else {
        val parentCalled = ComponentName(sourceActivityName.packageName, parentName)
        result = if (getParentActivityName(
                context,
                parentCalled,
            ) == null
        ) {
            Intent.makeMainActivity(parentCalled)
        } else {
            Intent().setComponent(parentCalled)
        }
    }
    return result
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    val pm = context.packageManager
    val info: ActivityInfo = pm.getActivityInfo(
        componentName,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            269222528
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            787072
        else
            640,
    )
    if (info.parentActivityName != null) {
        return info.parentActivityName
    }
    if (info.metaData == null) {
        return null
    }
    val parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A relative name is prefixed with the context's package name, so ".MainActivity" in package
    // a.b becomes "a.b.MainActivity".
    if (parentActivity.get(0) == '.') {
        return context.packageName + parentActivity
    } else {
        return parentActivity
    }
}

/**
 * Only the android namespace is checked, so an attribute with the same name in another namespace
 * counts as absent.
 */
fun hasAttribute(parser: XmlPullParser, name: String): Boolean {
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
}

fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
    // With a theme, the attributes are resolved as styled attributes, so theme references resolve.
    // Both default-style arguments are 0, so no default style applies.
    return if (theme == null) res.obtainAttributes(set, attrs) else theme.obtainStyledAttributes(set, attrs, 0, 0)
}

fun reduce(action: Action, viewState: ViewState): ViewState = when (action) {
    is Input -> {
        // The index string is parsed with toInt. The second check covers repeated words, because
        // indexOf finds only the first occurrence. For example, with words [a, b, a], currentWord
        // a and input "3", currentIndex is 0, but the word at position 3 is a, so the answer
        // counts as correct.
        val currentIndex = viewState.words.indexOf(viewState.currentWord)
        // The typed number is the 1-based position of the current word
        viewState.copy(
            isAnswered = true,
            isInputEnabled = false,
            input = action.index,
            isCorrect = currentIndex == action.index.toInt() - 1 ||
                viewState.words.getOrNull(action.index.toInt() - 1) == viewState.currentWord,
        )
    }

    is NextWord -> {
        // Before the check has started, this action picks the words to check. After it has
        // started, the action advances to the next picked word.
        if (viewState.isStarted) {
            // checkedCount is the index of the current word in wordsToCheck. With five picked
            // words, counts 0 to 3 advance, and at count 4 getOrNull(5) returns null, which
            // completes the check.
            val nextWord = viewState.wordsToCheck.getOrNull(
                viewState.checkedCount + 1,
            )
            if (nextWord != null) {
                viewState.copy(
                    isInputEnabled = true,
                    input = "",
                    currentWord = nextWord,
                    checkedCount = viewState.checkedCount + 1,
                )
            } else {
                viewState.copy(isCompleted = true)
            }
        } else {
            // Pick five random words of the phrase to be confirmed
            val shuffled = viewState.words.toMutableList()
            // The shuffle works on a copy, so words keeps the phrase order that the Input position
            // check depends on.
            Collections.shuffle(shuffled)
            // With fewer than five words all of them are taken. An empty phrase gives an empty
            // current word.
            val picked = shuffled.take(5)
            viewState.copy(
                wordsToCheck = picked.toImmutableList(),
                isInputEnabled = true,
                input = "",
                currentWord = picked.firstOrNull() ?: "",
                checkedCount = 0,
            )
        }
    }

    else -> throw NoWhenBranchMatchedException()
}

fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateOwner?) {
    // This writes the tag that findSavedStateRegistryOwner reads, and passing null clears it for
    // this view.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
