/*
 * Gathers a wallet app's Compose pieces, state reducers and lower-level helpers for files,
 * cursors, font XML and constraint-widget grouping. The QR scanner is two steps:
 * cameraPermissionButton asks for camera permission whenever the caller requests the sheet, and
 * shows qrCodeCard only after the grant. qrCodeCard binds a preview and an analyzer to the process
 * camera provider. The button unbinds that same provider once a code arrives or the sheet is
 * dismissed. parseFontFamily relies on skipElement to step over elements and on readCerts to
 * decode provider certificates, while findDependents recurses through anchors into itself. The
 * file-level suppression lets code here reference library declarations that are not publicly
 * visible, such as the font resolver types used by createFontFamilyResolver.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.walletconnect

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontRequest
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.personalization.PartialStateChange as PersonalizationChange
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState
import com.telrivio.wallet.ui.components.PermissionLauncher
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange as DialogsChange
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds no state: two plain functions that forward or copy values, plus stateless composables
 * whose look comes from WalletColors and the Poppins font families.
 */
object UiUtils {
    /** Packs two floats into one long (the toolbar's FlingScrollableState hands it to a Velocity). */
    fun packFloats(first: Float, second: Float): Long = com.walletconnect.packFloats(first, second)

    /** A name typed: the wallet's name and the field's value (its text and cursor). */
    fun reducePersonalizationState(change: PersonalizationChange.InputWalletName.Input, state: PersonalizationState): PersonalizationState =
        state.copy(walletName = change.input.text, input = change.input)

    /**
     * Draws a rounded card with a fixed heading from R.string.ui_message above the caller's
     * message, both centered. The bottom padding of 16dp is larger than the top padding of 8dp.
     */
    @Composable
    fun showMessage(message: String) {
        Column {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(24))
                    .background(WalletColors.MessageBackground)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.ui_message),
                        style = TextStyle(
                            color = WalletColors.MainTextColorDark,
                            fontSize = 16.sp,
                            fontFamily = f_poppins_bold,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = message,
                        style = TextStyle(
                            color = WalletColors.SecondaryTextColorDark,
                            fontSize = 14.sp,
                            fontFamily = f_poppins,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits no button of its own; it drives the permission request and the scanner sheet.
     * showModalBottom is owned by the caller, who is told to change it through onShowBottomSheet.
     * The color argument is passed on unchanged as qrCodeCard's scanDelay.
     */
    @Composable
    fun cameraPermissionButton(
        showModalBottom: Boolean,
        onShowBottomSheet: (Boolean) -> Unit,
        icon: String?,
        listener: ((String) -> Unit)? = {},
        color: Long = 200L,
        onDismiss: ((String) -> Unit)? = null,
        onResult: (String) -> Unit
    ) {
        val context = LocalContext.current

        // The future for the process-wide camera provider is shared by qrCodeCard and
        // closeScanner, so the provider that binds the camera is the same one that is unbound.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // Starts false on each new composition, which keeps the sheet hidden until the grant
        // callback below runs.
        var hasCamPermission by remember {
            mutableStateOf(false)
        }

        // The three callbacks are passed by position. The first marks permission as granted, the
        // second clears it and asks the caller to show the sheet, and the third only asks to show
        // it.
        val permissionLauncher = rememberPermissionLauncher(
            PermissionLauncher.PermissionEnum.CAMERA,
            { hasCamPermission = true },
            {
                hasCamPermission = false
                onShowBottomSheet(true)
            },
            { onShowBottomSheet(true) }
        )

        // SideEffect runs after every composition in which the sheet is requested, so launch can
        // be called on each recomposition while showModalBottom stays true, not only once.
        if (showModalBottom) {
            SideEffect { permissionLauncher.launch() }
        }

        // get() waits for the provider future. Unbinding all use cases stops the preview and
        // analysis bound by qrCodeCard before the caller is told to hide the sheet.
        val closeScanner = {
            cameraProviderFuture.get().unbindAll()
            onShowBottomSheet(false)
        }

        // The sheet appears only when the caller asks for it and permission has been granted;
        // asking alone only triggers the request above.
        BottomSheetUi(
            visible = showModalBottom && hasCamPermission,
            onDismissRequest = { closeScanner() }
        ) {
            // On a scanned code the order is listener, onResult, then closing the scanner. Errors
            // go only to onDismiss and leave the scanner open.
            qrCodeCard(cameraProviderFuture, icon, color, { code ->
                listener?.invoke(code)
                onResult(code)
                closeScanner()
            }, { code ->
                onDismiss?.invoke(code)
            })
        }
    }

    /**
     * A 74dp circle with a centered image and no content description. With enabled false, clicks
     * are ignored but the look does not change.
     */
    @Composable
    fun iconButton(
        resId: Int,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .size(74.dp, 74.dp)
                .background(WalletColors.ItemBackground, CircleShape)
                .clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = resId),
                contentDescription = null
            )
        }
    }

    /**
     * clip comes before background and clickable, so the background and the click ripple are both
     * cut to the circle.
     */
    @Composable
    fun textActionButton(
        text: String,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(74.dp, 74.dp)
                .background(WalletColors.ItemBackground)
                .clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            ButtonText(text)
        }
    }

    /**
     * Padding is applied before the background, so the rounded card is inset 16dp from each side
     * of the caller's modifier. RoundedCornerShape(24) here is a percentage of the size.
     */
    @Composable
    fun walletItemCard(
        modifier: Modifier, title: String, resId: Int?
    ) {
        Box(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .background(WalletColors.ItemBackground, RoundedCornerShape(24))
        ) {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which
            // lets the title column below fill that height and center the title against the 48dp
            // avatar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null resId falls back to R.drawable.card_dark, cropped into a 48dp circle. The
                // wallet icon is drawn on top of it.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .paint(
                            painterResource(resId ?: R.drawable.card_dark),
                            contentScale = ContentScale.Crop
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_wallet_item_rd),
                        contentDescription = "wallet"
                    )
                }
                // weight(1f) gives the title all the width left after the avatar, and a single
                // line with an ellipsis keeps a long title from growing the card.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 12.dp),
                        color = WalletColors.MainTextColorDark,
                        fontSize = 16.sp,
                        fontFamily = f_poppins_bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Creates [location] including missing parent directories.
 *
 * @throws IOException if the directory doesn't exist and cannot be created.
 */
fun ensureDirectory(location: File) {
    // isDirectory is checked after a failed mkdirs because another thread or process may have
    // created the directory in between. A directory that already exists at location returns without
    // error.
    if (!location.isDirectory && !location.mkdirs() && !location.isDirectory) {
        throw IOException("Could not create directory at $location")
    }
}

/**
 * Shows the back camera full size with an overlay around a scan zone, and forwards each analyzer
 * result. The analyzer runs on the main executor, so its callbacks may write Compose state
 * directly. scanDelay is only handed to QrCodeAnalyzer.
 */
@Composable
fun qrCodeCard(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    title: String?,
    scanDelay: Long,
    onScanned: (String) -> Unit,
    onError: (String) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val overlayColor = ResourceColor.fromRes(context, R.color.black_30)

    // true after a successful scan, false after an error. It switches both the zone image and the
    // message color.
    var isValid by remember {
        mutableStateOf(true)
    }

    val scannerContext = LocalContext.current

    // Starts as title and is replaced by each error message from the analyzer.
    var scanMessage by remember {
        mutableStateOf(title)
    }

    // Stays 0 by 0 until the first layout pass, when onGloballyPositioned stores the box's pixel
    // size.
    val scanArea = remember {
        mutableStateOf(ScanAreaSize(0, 0))
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                scanArea.value = ScanAreaSize(coordinates.size.width, coordinates.size.height)
            }
    ) {
        // The factory runs when the view is created. The camera setup waits on the provider future
        // through a listener, so the PreviewView is returned at once and starts showing frames
        // only after binding.
        AndroidView(
            factory = { viewContext ->
                val previewView = PreviewView(viewContext)
                cameraProviderFuture.addListener({
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    val analysis = ImageAnalysis.Builder().build()
                    // scanArea.value is read when this listener runs, so the analyzer gets
                    // whatever size had been measured by then.
                    analysis.setAnalyzer(
                        ContextCompat.getMainExecutor(scannerContext),
                        QrCodeAnalyzer(scanDelay, scanArea.value, { code ->
                            isValid = true
                            onScanned(code)
                        }, { message ->
                            isValid = false
                            scanMessage = message
                            onError(message)
                        })
                    )
                    // Clears any earlier binding on the shared provider, so this preview and
                    // analysis are the only use cases bound to the composition's lifecycle.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis
                    )
                }, ContextCompat.getMainExecutor(scannerContext))
                previewView
            },
            modifier = Modifier.fillMaxSize()
        )
        // Dimmed overlay that leaves only the scan zone in the middle uncovered
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(overlayColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top band and the bottom band each take weight 1, which splits the free height
            // equally and centers the zone row vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(overlayColor)
            ) {}
            // IntrinsicSize.Max sets the row's height from the zone image, and the side boxes then
            // fill that height; their equal weights center the image horizontally.
            Row(modifier = Modifier.height(IntrinsicSize.Max)) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(overlayColor)
                ) {}
                Image(
                    painter = painterResource(if (isValid) R.drawable.ic_qr_zone else R.drawable.ic_qr_zone_error),
                    contentDescription = ""
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(overlayColor)
                ) {}
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(overlayColor)
            ) {
                // Whether any text is shown depends on title, not scanMessage. With a null or
                // empty title, error messages are kept in state but not displayed.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = scanMessage ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = if (isValid) StatusColors.Success else StatusColors.Error,
                            fontSize = 16.sp,
                            fontFamily = f_poppins_medium
                        )
                    )
                }
            }
        }
    }
}

/**
 * Builds a resolver from the Android font loader and an interceptor that carries the system font
 * weight adjustment. The configuration field exists only from API 31, so older devices pass 0.
 */
fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val fontLoader = AndroidFontLoader(context)
    val fontWeightAdjustment =
        if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
    val interceptor = AndroidFontResolveInterceptor(fontWeightAdjustment)
    return FontFamilyResolverImpl(fontLoader, interceptor)
}

/**
 * Deletes everything below [directory]; the directory itself is kept.
 *
 * All entries are attempted; the first [IOException] is rethrown at the end.
 */
@Throws(IOException::class)
fun deleteRecursively(fileSystem: FileSystem, directory: Path) {
    // A directory that does not exist has nothing below it, so the function returns without error.
    val entries = try {
        fileSystem.list(directory)
    } catch (_: FileNotFoundException) {
        return
    }

    var exception: IOException? = null

    for (entry in entries) {
        try {
            // Children are removed depth-first so that each directory is empty before its own
            // delete. If metadata or the recursion throws, the delete for that entry is skipped,
            // because all three calls share one try block.
            if (fileSystem.metadata(entry).isDirectory) deleteRecursively(fileSystem, entry)

            fileSystem.delete(entry)
        } catch (e: IOException) {
            // Only the first failure is kept; later ones are dropped while the loop goes on with
            // the remaining entries.
            if (exception == null) exception = e
        }
    }

    if (exception != null) throw exception
}

/**
 * Puts [widget] and everything connected to it in the given orientation into one [WidgetGroup].
 */
fun findDependents(
    widget: ConstraintWidget,
    orientation: Int,
    groups: ArrayList<WidgetGroup>,
    group: WidgetGroup?
): WidgetGroup? {
    var current = group
    // A group id of -1 means the widget has no group yet in this orientation.
    val groupId = if (orientation == 0) widget.horizontalGroup else widget.verticalGroup
    // The widget belongs to some other group: the group built so far is moved into it and dropped
    // from the list, so the two groups merge. For example, with current group 3 and a widget in
    // group 5, group 3's widgets move into 5 and the walk continues in 5.
    if (groupId != -1 && (current == null || groupId != current.id)) {
        for (i in groups.indices) {
            val candidate = groups[i]
            if (candidate.id == groupId) {
                if (current != null) {
                    current.moveTo(orientation, candidate)
                    groups.remove(current)
                }
                current = candidate
                break
            }
        }
    } else if (groupId != -1) {
        return current
    }
    // There is no group to join yet. This happens when no group was passed in or when the widget's
    // group id is not in the list.
    if (current == null) {
        // A helper joins the group of its first child that already has one in this orientation.
        // Otherwise a new group is created and added to the list.
        if (widget is HelperWidget) {
            var dependentGroupId = -1
            for (i in 0 until widget.mWidgetsCount) {
                val child = widget.mWidgets[i]
                if (orientation == 0 && child.horizontalGroup != -1) {
                    dependentGroupId = child.horizontalGroup
                    break
                }
                if (orientation == 1 && child.verticalGroup != -1) {
                    dependentGroupId = child.verticalGroup
                    break
                }
            }
            if (dependentGroupId != -1) {
                for (i in groups.indices) {
                    val candidate = groups[i]
                    if (candidate.id == dependentGroupId) {
                        current = candidate
                        break
                    }
                }
            }
        }
        if (current == null) {
            current = WidgetGroup(orientation)
        }
        groups.add(current)
    }
    // The anchors are followed only when add reports the widget as newly added, which keeps the
    // walk from repeating.
    if (current.add(widget)) {
        if (widget is Guideline) {
            // A guideline's anchor is followed in the crossing orientation: 0 becomes 1 and 1
            // becomes 0.
            widget.anchor.findDependents(if (widget.orientation == 0) 1 else 0, groups, current)
        }
        val id = current.id
        val endAnchor: ConstraintAnchor
        // The horizontal walk follows the left, right and center anchors. The vertical walk also
        // follows the baseline, together with top, bottom and center.
        if (orientation == 0) {
            widget.horizontalGroup = id
            widget.mLeft.findDependents(orientation, groups, current)
            endAnchor = widget.mRight
        } else {
            widget.verticalGroup = id
            widget.mTop.findDependents(orientation, groups, current)
            widget.mBaseline.findDependents(orientation, groups, current)
            endAnchor = widget.mBottom
        }
        endAnchor.findDependents(orientation, groups, current)
        widget.mCenter.findDependents(orientation, groups, current)
    }
    return current
}

/**
 * Walks from this view up through every parent that is itself a View and returns the first owner
 * found under the tag. The walk stops at the first parent that is not a View, and the result is
 * null if no view has the tag.
 */
fun View.findViewTreeOwner(): ViewModelStoreOwner? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner }
        .firstOrNull()

/**
 * Passing null clears this view's tag, so findViewTreeOwner goes on to look at its ancestors.
 */
fun View.setViewTreeViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}

/**
 * Returns the index of the column with the given [name].
 *
 * @throws IllegalArgumentException if the column does not exist.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    // The exact name is tried first, then the name wrapped in backticks.
    var index = c.getColumnIndex(name)
    if (index < 0) {
        index = c.getColumnIndex("`$name`")
        if (index < 0) {
            index = -1
            // Match columns reported with a prefix, e.g. "table.column" or "`table.column`"
            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                val columnNames = c.columnNames
                val suffix = ".$name"
                val quotedSuffix = ".$name`"
                for ((columnIndex, columnName) in columnNames.withIndex()) {
                    // At least name.length + 2 characters are needed for one prefix character and
                    // the dot. For name "id", "t.id" (4 characters) matches, while ".id" (3
                    // characters) is rejected.
                    if (columnName.length >= name.length + 2 &&
                        (columnName.endsWith(suffix) ||
                            columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                    ) {
                        index = columnIndex
                        break
                    }
                }
            }
        }
    }
    if (index >= 0) {
        return index
    }

    // The column list is only for the error message, so a failure while reading it is logged and
    // replaced by "unknown" instead of hiding the missing-column error.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }

    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    // Navigation's builder runs the caller's block first and then copies its values (launchSingleTop,
    // restoreState, the pop-up destination with inclusive and saveState) into the options.
    return androidx.navigation.navOptions(optionsBuilder)
}

/**
 * Reads a font-family resource, either as a downloadable font request or as a list of font files.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontResourcesParserCompat.FamilyResourceEntry? {
    var type: Int
    // Skips everything before the first start tag. Reaching the end of the document without one
    // throws.
    do {
        type = parser.next()
    } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }
    // require throws unless the parser is on a start tag named font-family.
    parser.require(XmlPullParser.START_TAG, null, "font-family")
    if (parser.name == "font-family") {
        val array = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamily)
        val authority = array.getString(0)
        val providerPackage = array.getString(4)
        val query = array.getString(5)
        val certsId = array.getResourceId(1, 0)
        val fetchStrategy = array.getInteger(2, 1)
        val fetchTimeout = array.getInteger(3, 500)
        val systemFontFamilyName = array.getString(6)
        // The typed array is recycled as soon as its values are copied, before parsing goes on.
        array.recycle()
        // All three of authority, provider package and query are needed for a downloadable font.
        // The element's children are skipped, and the certificates come from the resource id read
        // above through readCerts.
        if (authority != null && providerPackage != null && query != null) {
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser)
            }
            val certs = readCerts(certsId, resources)
            return FontResourcesParserCompat.ProviderResourceEntry(
                FontRequest(authority, providerPackage, query, certs),
                null,
                fetchStrategy,
                fetchTimeout,
                systemFontFamilyName
            )
        }
        // Otherwise each font child becomes a file entry, and any other child element is skipped
        // whole.
        val fonts = ArrayList<FontResourcesParserCompat.FontFileResourceEntry>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "font") {
                val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamilyFont)
                // Each attribute has two possible indices; the first one that has a value is used
                val weight = fontArray.getInt(if (fontArray.hasValue(8)) 8 else 1, 400)
                // Only the value 1 counts as italic; the default of 0 and any other value mean
                // upright.
                val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                val ttcIndexAttr = if (fontArray.hasValue(9)) 9 else 3
                val variationSettingsAttr = if (fontArray.hasValue(7)) 7 else 4
                val variationSettings = fontArray.getString(variationSettingsAttr)
                val ttcIndex = fontArray.getInt(ttcIndexAttr, 0)
                // The same attribute supplies both the resource id and the file name. A missing
                // file name becomes an empty string in the entry.
                val fontAttr = if (fontArray.hasValue(5)) 5 else 0
                val resourceId = fontArray.getResourceId(fontAttr, 0)
                val fileName = fontArray.getString(fontAttr)
                fontArray.recycle()
                // Any children of a font element are skipped, so the loop resumes after its end
                // tag.
                while (parser.next() != XmlPullParser.END_TAG) {
                    skipElement(parser)
                }
                fonts.add(
                    FontResourcesParserCompat.FontFileResourceEntry(
                        fileName.orEmpty(), weight, italic, variationSettings, ttcIndex, resourceId
                    )
                )
                continue
            }
            skipElement(parser)
        }
        // A family with neither a provider nor any font children produces null.
        if (fonts.isNotEmpty()) {
            return FontResourcesParserCompat.FontFamilyFilesResourceEntry(fonts.toTypedArray())
        }
    } else {
        skipElement(parser)
    }
    return null
}

/**
 * Reads the Base64 encoded certificate sets of a font provider from an array resource.
 */
fun readCerts(resourceId: Int, resources: Resources): List<List<ByteArray>> {
    // A resource id of 0 means no certificates were given.
    if (resourceId == 0) {
        return emptyList()
    }
    val array = resources.obtainTypedArray(resourceId)
    val result: ArrayList<List<ByteArray>>
    try {
        if (array.length() == 0) {
            return emptyList()
        }
        result = ArrayList()
        // The type of the first entry decides the format of the whole array. Either each entry
        // refers to a string array that forms one certificate set, or the array itself is a single
        // set.
        if (array.getType(0) == TypedValue.TYPE_REFERENCE) {
            // An array of references to certificate arrays
            for (i in 0 until array.length()) {
                val certsId = array.getResourceId(i, 0)
                // Entries whose reference resolves to 0 are skipped, so the result can hold fewer
                // sets than the array has entries.
                if (certsId != 0) {
                    val certs = resources.getStringArray(certsId)
                    val decoded = ArrayList<ByteArray>()
                    for (cert in certs) {
                        decoded.add(Base64.decode(cert, Base64.DEFAULT))
                    }
                    result.add(decoded)
                }
            }
        } else {
            // The resource is read again as a string array, and all its strings become the one set
            // in the result.
            val certs = resources.getStringArray(resourceId)
            val decoded = ArrayList<ByteArray>()
            for (cert in certs) {
                decoded.add(Base64.decode(cert, Base64.DEFAULT))
            }
            result.add(decoded)
        }
    } finally {
        // finally recycles the typed array even on the early empty return or when a decode throws.
        array.recycle()
    }
    return result
}

/**
 * Input replaces only the field value, so walletName changes just on save.
 * UiUtils.reducePersonalizationState sets both at once.
 */
fun reducePersonalization(change: PersonalizationChange, viewState: PersonalizationState): PersonalizationState =
    when (change) {
        is PersonalizationChange.EditWalletName -> viewState.copy(isEditing = true)
        is PersonalizationChange.InputWalletName.Input -> viewState.copy(walletNameInput = change.input)
        is PersonalizationChange.SaveWalletName -> {
            // For example, an input of "  Main  " is saved as "Main" with the cursor at 4. An
            // input of "   " keeps the current name, say "Savings", and resets the field to it
            // with the cursor at 7.
            val input = viewState.walletNameInput.text.trim().toString()
            // An empty input keeps the current wallet name
            val name = if (input.isEmpty()) viewState.walletName else input
            viewState.copy(
                walletName = name,
                walletNameInput = TextFieldValue(name, TextRange(name.length, name.length)),
                isEditing = false
            )
        }
    }

fun reduceDialogs(change: DialogsChange.ReceiveChatEvent, viewState: DialogsState) = when (change) {
    is DialogsChange.ReceiveChatEvent.OnInvite,
    DialogsChange.ReceiveChatEvent.OnLeft,
    DialogsChange.ReceiveChatEvent.OnRejected,
    DialogsChange.ReceiveChatEvent.OnMessage,
    DialogsChange.ReceiveChatEvent.OnJoined -> Unit
    else -> Unit
}

/**
 * Skips the current element including all of its children.
 */
@Throws(XmlPullParserException::class, IOException::class)
fun skipElement(parser: XmlResourceParser) {
    // The caller is positioned on a start tag, so depth starts at 1. For <a><b/></a>, depth goes
    // 1, 2, 1, 0 and the parser stops on </a>.
    var depth = 1
    while (depth > 0) {
        when (parser.next()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
        }
    }
}

/**
 * Checks whether a widget with the given dimension behaviours can be measured as part of a group.
 *
 * @return true if at least one dimension is fixed, wrap content, or match parent inside a non-wrapping layout.
 */
fun shouldWrapDimensions(
    layoutHorizontal: ConstraintWidget.DimensionBehaviour,
    layoutVertical: ConstraintWidget.DimensionBehaviour,
    widgetHorizontal: ConstraintWidget.DimensionBehaviour,
    widgetVertical: ConstraintWidget.DimensionBehaviour
): Boolean {
    val fixed = ConstraintWidget.DimensionBehaviour.FIXED
    val wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
    val matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT
    // For example, a widget that is MATCH_PARENT horizontally inside a horizontally WRAP_CONTENT
    // layout fails the horizontal check. It still passes overall if its vertical behaviour is
    // FIXED.
    val horizontal = widgetHorizontal == fixed || widgetHorizontal == wrapContent ||
        (widgetHorizontal == matchParent && layoutHorizontal != wrapContent)
    val vertical = widgetVertical == fixed || widgetVertical == wrapContent ||
        (widgetVertical == matchParent && layoutVertical != wrapContent)
    return horizontal || vertical
}

/**
 * Packs two floats into one long, [first] in the high 32 bits and [second] in the low 32 bits.
 */
fun packFloats(first: Float, second: Float): Long {
    // The shift pushes out the sign-extended upper half of first's bits. The mask keeps the sign
    // extension of second from overwriting the high word.
    val high = first.toRawBits().toLong()
    // For example, 1.0f has bits 0x3F800000 and -0.0f has bits 0x80000000. After the mask,
    // packFloats(1.0f, -0.0f) is 0x3F80000080000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}
