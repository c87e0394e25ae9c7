/*
 * Gathers unrelated helpers in one object: Compose pieces for an address-entry bottom sheet,
 * argument and index checks for a script runtime, numeric conversions, conversion of script values
 * to plain Java data, a QR bitmap generator, a cache-first Picasso image loader, and pure reducers
 * that map events onto immutable screen states through copy. renderAddressInputDialog composes
 * renderBackAction and renderAddressTextField. toJavaValue and toJavaMap call each other to walk
 * nested values, and incrementInstructionCounter relies on toInt32. The object holds no state;
 * script state lives in the ScriptScope passed in.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.settings.wallet_personalization.PartialStateChange
import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationState
import com.telrivio.wallet.ui.main.wallets.PartialStateChange.SelectorSearch.SearchChange
import com.telrivio.wallet.ui.main.wallets.SearchOption
import com.telrivio.wallet.ui.main.wallets.WalletsState
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState
import com.google.android.gms.internal.measurement.zzbl
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import kotlinx.collections.immutable.toPersistentList
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.floor

object WalletUiUtils {
    /**
     * Lays out a header row with the title centred over the full width, an optional back icon
     * pinned to the start, and an action icon pinned to the end that is drawn on every call. The
     * title only appears when showTitle is true and titleRes is non-null; with showBack true but
     * onBack null, the back icon is shown but a tap does nothing.
     */
    @Composable
    fun renderBackAction(
        showBack: Boolean,
        showTitle: Boolean,
        onBack: (() -> Unit)? = null,
        titleRes: Int? = null,
        backIconRes: Int = R.drawable.ic_back_rd,
        actionIconRes: Int,
        action: () -> Unit
    ) {
        // The spacer is emitted before the Box into the caller's layout, so inside a Column it
        // adds a 10dp gap above the header.
        Spacer(Modifier.height(10.dp))
        Box(
            modifier = Modifier.padding(horizontal = 19.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                if (showTitle && titleRes != null) {
                    WalletTypography.headline(stringResource(titleRes))
                }
            }

            if (showBack) {
                Image(
                    painter = painterResource(backIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable { onBack?.invoke() }
                )
            }

            Image(
                painter = painterResource(actionIconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { action() }
            )
        }
    }

    /**
     * A controlled single-line field: it only shows the value it is given and reports every edit
     * through onValueChange, so the caller must store and pass back the new value or typing has no
     * visible effect. The hint depends on isEtherLike and has chainName formatted into it.
     */
    @Composable
    fun renderAddressTextField(
        chainName: String,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        focusRequester: FocusRequester,
        isLoading: Boolean = false,
        isEtherLike: Boolean
    ) {
        val clipboardManager = LocalClipboardManager.current
        val hint = if (isEtherLike) {
            stringResource(R.string.hint_address_ether_like, chainName)
        } else {
            stringResource(R.string.hint_address_dynamic, chainName)
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .background(WalletColors.inputBackground, RoundedCornerShape(24.dp))
                .padding(start = 16.dp, top = 9.dp, end = 8.dp, bottom = 9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    color = WalletColors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = WalletTypography.regularFamily
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(WalletColors.accent),
                decorationBox = { innerTextField ->
                    Box {
                        // The hint is drawn under the text field only while the text is empty;
                        // innerTextField comes after it, so the cursor is drawn on top.
                        if (value.text.isEmpty()) {
                            Text(
                                text = hint,
                                color = WalletColors.textSecondary,
                                fontSize = 16.sp,
                                fontFamily = WalletTypography.regularFamily,
                                maxLines = 1
                            )
                        }
                        innerTextField()
                    }
                }
            )

            // The round button's content follows the same emptiness test as its click: an empty
            // field shows Paste, and a non-empty one shows a spinner while isLoading or a close
            // icon otherwise. The click looks only at emptiness, so a tap while the spinner is
            // showing still clears the field.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(WalletColors.pasteBackground)
                    .clickable {
                        // Empty field pastes from the clipboard, otherwise the field is cleared
                        if (value.text.isEmpty()) {
                            // A missing clipboard text becomes an empty string, so the field stays
                            // empty. The selection is collapsed at the end of the pasted text, so
                            // pasting 42 characters puts the cursor at offset 42.
                            val pasted = clipboardManager.getText()?.text.orEmpty()
                            onValueChange(TextFieldValue(pasted, TextRange(pasted.length)))
                        } else {
                            onValueChange(TextFieldValue(""))
                        }
                    }
            ) {
                if (value.text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.ui_paste),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                        color = WalletColors.textPrimary,
                        fontFamily = WalletTypography.mediumFamily
                    )
                } else if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(7.dp)
                            .height(17.dp)
                            .width(17.dp)
                            .align(Alignment.CenterStart),
                        color = WalletColors.textPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(10.dp)
                            .size(11.dp)
                            .align(Alignment.CenterStart)
                    )
                }
            }
        }
    }

    @Composable
    fun renderInvalidAddress(coinName: String) {
        // IntrinsicSize.Min gives the row the tallest minimum height among its children, so the
        // text column's fillMaxHeight gets a bounded height and its Center arrangement centres
        // both lines against the icon circle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint's alpha scales the alert colour's own alpha by 0.07, so an opaque alert
            // colour gives an alpha of 0.07.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        WalletColors.alert.copy(alpha = (WalletColors.alert.alpha * 0.07).toFloat()),
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_alert_rd),
                    contentDescription = "invalid address",
                    modifier = Modifier
                        .width(16.dp)
                        .height(14.dp)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.ui_invalid_address),
                    modifier = Modifier.padding(start = 12.dp),
                    color = WalletColors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = WalletTypography.semiBoldFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = stringResource(R.string.ui_specify_address_related_to, coinName),
                    modifier = Modifier.padding(start = 12.dp),
                    color = WalletColors.textSecondary,
                    fontSize = 14.sp,
                    fontFamily = WalletTypography.regularFamily,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Puts the back header, the address field and an add button inside a SwipeableDrawerSheet that
     * receives isVisible. Both the back icon and the close icon call onBackPressed, while
     * onDismiss is only handed to the sheet. The add button receives isAddEnabled directly, so the
     * caller decides when an address may be added.
     */
    @Composable
    fun renderAddressInputDialog(
        isVisible: Boolean,
        value: TextFieldValue,
        selectedChainName: String,
        titleRes: Int?,
        onDismiss: () -> Unit,
        isLoading: Boolean,
        valueInput: (TextFieldValue) -> Unit,
        onBackPressed: () -> Unit,
        isEtherLike: Boolean,
        isAddEnabled: Boolean,
        onAdd: () -> Unit
    ) {

        SwipeableDrawerSheet(
            isVisible,
            true,
            onDismiss = onDismiss
        ) {
            // remember keeps the same FocusRequester across recompositions of the sheet content;
            // it is attached to the address row below.
            val focusRequester = remember { FocusRequester() }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                renderBackAction(
                    showBack = true,
                    showTitle = true,
                    onBack = onBackPressed,
                    titleRes = titleRes,
                    actionIconRes = R.drawable.ic_close,
                    action = onBackPressed
                )
                renderAddressTextField(
                    chainName = selectedChainName,
                    value = value,
                    onValueChange = valueInput,
                    focusRequester = focusRequester,
                    isLoading = isLoading,
                    isEtherLike = isEtherLike
                )
                WalletButton(
                    stringResource(R.string.ui_wallet_connect_button_add_new_connect),
                    WalletColors.accent,
                    isAddEnabled,
                    onAdd
                )
            }
        }
    }

    /**
     * The three require functions guard an operation's argument count and throw
     * IllegalArgumentException naming the operation; for example scriptName "add", expected 2 and
     * three params give "add operation requires 2 parameters found 3". This one accepts a list
     * whose elements may be null.
     */
    fun requireExactParams(expected: Int, scriptName: String, params: List<ScriptValue?>) {
        if (params.size != expected) throw IllegalArgumentException(
            String.format(
                "%s operation requires %s parameters found %s",
                scriptName,
                expected,
                params.size
            )
        )
    }

    /**
     * Passes when there are expected or more parameters; with expected 1, an empty list throws
     * "... requires at least 1 parameters found 0".
     */
    fun requireAtLeastParams(expected: Int, scriptName: String, params: List<ScriptValue>) {
        if (params.size < expected) throw IllegalArgumentException(
            String.format(
                "%s operation requires at least %s parameters found %s",
                scriptName,
                expected,
                params.size
            )
        )
    }

    /**
     * Takes an ArrayList rather than a List, so callers holding another List type must convert
     * first; passes when there are no more than expected parameters.
     */
    fun requireAtMostParams(expected: Int, scriptName: String, params: ArrayList<ScriptValue>) {
        if (params.size > expected) throw IllegalArgumentException(
            String.format(
                "%s operation requires at most %s parameters found %s",
                scriptName,
                expected,
                params.size
            )
        )
    }

    /**
     * Encodes address as a QR code of sizeRarity by sizeRarity pixels with margin 0, so no quiet
     * zone, and returns white modules on a transparent background. A WriterException passes
     * through unchanged and any other exception is wrapped in one, so callers only need to catch
     * WriterException.
     */
    fun generateQrCode(sizeRarity: Int, address: String): Bitmap {
        val barcodeFormat = BarcodeFormat.QR_CODE
        val hints = mapOf(
            EncodeHintType.MARGIN to 0
        )

        val bitMatrix = try {
            MultiFormatWriter().encode(
                address,
                barcodeFormat,
                sizeRarity,
                sizeRarity,
                hints
            )
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }

        // Sizes come from the matrix rather than from sizeRarity, so the pixel arrays match
        // whatever size the encoder returned.
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major index: with width 200, the module at x 3, y 2 lands at 2 * 200 + 3 =
                // 403. Dark modules are first written black and light ones white.
                pixels[y * width + x] =
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        // Create the initial bitmap
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the array has no gap between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        // Invert colors using pixel manipulation
        val invertedPixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(
            invertedPixels,
            0,
            bitmap.width,
            0,
            0,
            bitmap.width,
            bitmap.height
        )
        // This second pass turns black into white and white into transparent and leaves any other
        // value unchanged, so a dark module ends up white and a light module transparent, and the
        // code shows in white over whatever lies behind the image.
        for (i in invertedPixels.indices) {
            invertedPixels[i] = when (invertedPixels[i]) {
                Color.BLACK -> Color.WHITE
                Color.WHITE -> Color.TRANSPARENT
                else -> invertedPixels[i]
            }
        }

        // Apply the inverted pixels back to the bitmap
        bitmap.setPixels(
            invertedPixels,
            0,
            bitmap.width,
            0,
            0,
            bitmap.width,
            bitmap.height
        )

        return bitmap
    }

    /**
     * True only for a non-null value whose number is not NaN, is at least zero and is whole: 3.0
     * gives true, while 3.5 and -1.0 give false.
     */
    fun isNonNegativeInteger(value: ScriptValue?): Boolean {
        if (value == null) return false
        val asNumber = value.asNumber()
        return !asNumber.isNaN() && asNumber >= 0.0 && asNumber == floor(asNumber)
    }

    /**
     * Converts a double to a signed 32-bit integer: NaN, infinities and zero give 0, while other
     * values are truncated toward zero, reduced modulo 2^32 keeping their sign, and narrowed from
     * Long to Int, which keeps the low 32 bits. For example 4294967297.0 gives 1, 2147483648.0
     * wraps to -2147483648, and -1.5 gives -1.
     */
    fun toInt32(x: Double): Int {
        if (!x.isNaN() && !x.isInfinite() && x != 0.0) {
            return ((if (x > 0.0) 1 else -1) * floor(abs(x)) % 4.294967296E9).toLong().toInt()
        }
        return 0
    }

    /**
     * Reads the same 32 bits as unsigned by masking them into a Long: -1.0 gives 0xffffffff, that
     * is 4294967295, and 4294967297.0 gives 1.
     */
    fun toUint32(x: Double): Long {
        return (0xffffffffL and toInt32(x).toLong())
    }

    /**
     * Adds one to the scope variable runtime.counter and stores it back, throwing
     * IllegalStateException once the new count would pass 1,000,000. The check runs before the
     * store, so this function never stores a count above that limit; starting from 0, the
     * 1,000,001st call throws. The sum goes through toInt32, so a NaN counter value yields 0.
     */
    fun incrementInstructionCounter(scope: ScriptScope) {
        val count = toInt32(scope.getVariable("runtime.counter").asNumber() + 1.0)
        if (count > 1000000) {
            throw IllegalStateException("Instructions allowed exceeded")
        }
        scope.setVariable("runtime.counter", NumberValue(count.toDouble()))
    }

    /**
     * First loads url into targetView from Picasso's cache only, with no fade; if that fails, the
     * error callback loads the same url again with the default network policy. An empty url skips
     * loading and leaves the view as it was, and a failure of the second attempt is ignored.
     */
    fun Picasso.loadImageUrl(
        url: String,
        targetView: ImageView
    ) {
        if (url.isNotEmpty()) {
            load(url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .noFade()
                .into(targetView, object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                        //Try again online if cache failed
                        this@loadImageUrl.load(url)
                            .into(
                                targetView,
                                object : Callback {
                                    override fun onSuccess() {
                                    }

                                    override fun onError(e: Exception) {
                                    }
                                })
                    }
                })
        }
    }

    /**
     * Values of different runtime classes are never equal, while two undefined or two null values
     * always are. NaN is unequal even to itself; otherwise numbers compare by asNumber, strings by
     * asString and booleans by asBoolean, and any other values, such as objects and arrays,
     * compare by identity. firstValue must be non-null because of the !! applied to it.
     */
    fun valuesEqual(firstValue: ScriptValue?, secondValue: ScriptValue): Boolean {
        if (firstValue!!.javaClass != secondValue.javaClass) return false
        if (firstValue is UndefinedValue || firstValue is NullValue) {
            return true
        } else if (firstValue is NumberValue) {
            if (firstValue.asNumber().isNaN() || secondValue.asNumber().isNaN()) {
                return false
            }

            return firstValue.asNumber().equals(secondValue.asNumber())
        } else if (firstValue is StringValue) {
            return firstValue.asString() == secondValue.asString()
        } else if (firstValue is BooleanValue) {
            return firstValue.asBoolean() == secondValue.asBoolean()
        }
        return firstValue === secondValue
    }

    /**
     * Accepts a range when 0 <= start <= end <= size and otherwise throws
     * IndexOutOfBoundsException about the first bad bound: start 6, end 7, size 5 gives "start
     * index (6) must not be greater than size (5)", and start 2, end 1, size 5 gives "end index
     * (1) must not be less than start index (2)". A negative size with non-negative bounds
     * surfaces as IllegalArgumentException from formatIndexMessage while the message is being
     * built.
     */
    fun checkPositionIndices(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) formatIndexMessage(
                    start,
                    size,
                    "start index"
                ) else if (end < 0 || end > size) formatIndexMessage(
                    end,
                    size,
                    "end index"
                ) else "end index ($end) must not be less than start index ($start)"
            )
        }
    }

    /**
     * Accepts 0 <= index < size; index 5 with size 5 gives "index (5) must be less than size (5)".
     * A non-negative index with a negative size makes the message expression itself throw
     * IllegalArgumentException.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) "index ($index) must not be negative" else if (size < 0) throw IllegalArgumentException(
                    "negative size: $size"
                ) else "index ($index) must be less than size ($size)"
            )
        }
    }

    /**
     * Unlike checkElementIndex, index may equal size, the position just past the last element;
     * with size 5, index 5 passes and 6 throws.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(formatIndexMessage(index, size, "index"))
        }
    }

    /**
     * The negative-index test comes first, so with desc "index", index -1 and size -3 yield "index
     * (-1) must not be negative" rather than the size error. Both checkPositionIndex and
     * checkPositionIndices build their messages here.
     */
    fun formatIndexMessage(index: Int, size: Int, desc: String): String {
        if (index < 0) {
            return "$desc ($index) must not be negative"
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            return "$desc ($index) must not be greater than size ($size)"
        }
    }

    /**
     * NaN becomes 0.0, and finite non-zero values are truncated toward zero, so 2.7 gives 2.0 and
     * -2.7 gives -2.0; infinities and both zeros come back unchanged.
     */
    fun toIntegerOrZero(value: Double): Double {
        return if (value.isNaN()) {
            0.0
        } else if (!value.isInfinite() && value != 0.0) {
            (if (value > 0) 1 else -1) * floor(
                abs(value)
            )
        } else {
            value
        }
    }

    /**
     * A null or empty id skips the lookup and ends in IllegalArgumentException, with the null case
     * reading "Unsupported commandId null". A non-numeric id throws NumberFormatException from
     * toInt before any lookup, and a numeric id is resolved through zzbl.zza, where a null result
     * also ends in IllegalArgumentException.
     */
    fun parseCommandId(commandId: String?): zzbl {
        var parsedCommandId: zzbl? = null
        if (commandId != null && !commandId.isEmpty()) {
            parsedCommandId = zzbl.zza(commandId.toInt())
        }
        if (parsedCommandId == null) {
            throw IllegalArgumentException(
                String.format(
                    "Unsupported commandId %s",
                    commandId
                )
            )
        }
        return parsedCommandId
    }

    /**
     * Maps a script value to plain Java data: NULL to null, UNDEFINED to an empty string, objects
     * to a HashMap through toJavaMap, arrays to a list, values with a numeric reading to that
     * number, and everything else to its string. Array elements that convert to null are skipped,
     * so [1, null, 2] becomes [1.0, 2.0] and later indices shift down.
     */
    fun toJavaValue(value: ScriptValue?): Any? {
        val result: Any?
        if (ScriptValue.NULL == value) {
            result = null
        } else if (ScriptValue.UNDEFINED == value) {
            result = ""
        } else if (value is ObjectValue) {
            result = toJavaMap(value)
        } else if (value is ArrayValue) {
            val list: MutableList<Any> = ArrayList()
            for (element in value) {
                val converted: Any? = toJavaValue(element)
                if (converted != null) {
                    list.add(converted)
                }
            }
            result = list
        } else if (!value!!.asNumber().isNaN()) {
            result = value.asNumber()
        } else {
            result = value.asString()
        }

        return result
    }

    fun toJavaMap(objectValue: ObjectValue): HashMap<String, Any?> {
        val newMap: HashMap<String, Any?> = HashMap()
        // Iterates over a list built from the property keys rather than over the live key set.
        // Properties whose values convert to null are left out, so {a: null, b: 1} gives {b=1.0},
        // and the HashMap does not keep property order.
        val keys: List<String> = ArrayList(objectValue.properties.keys)
        for (key: String in keys) {
            val value: Any? = toJavaValue(objectValue.get(key))
            if (value != null) {
                newMap[key] = value
            }
        }
        return newMap
    }

    /**
     * Applies one event to the wallets screen state and returns a new copy. Search filters always
     * start from the full lists uiAllWallets and allCoinsDetailed, so shortening the input widens
     * the result again, and an empty input matches every coin. Refresh and ResetSearch both
     * restore the full lists and clear the input, but only Refresh also turns loading off. Any
     * other event throws NoWhenBranchMatchedException.
     */
    fun reduceWalletsState(
        viewEvent: WalletsEvent,
        viewState: WalletsState
    ): WalletsState {

        val currentViewState: WalletsState = when (viewEvent) {

            is WalletsEvent.Loading -> {
                viewState.copy(
                    loading = true
                )
            }

            is SearchChange -> {
                // The search option picks which list is filtered: COIN_WALLET updates only
                // allCoins, COIN updates only coinsDetailed, and the other list keeps its previous
                // contents.
                when (viewEvent.searchOption) {
                    SearchOption.COIN_WALLET -> {
                        viewState.copy(
                            allCoins = viewState.uiAllWallets.filter {
                                matchesCoinData(it, viewEvent.input)
                            }.toPersistentList(),
                            searchInput = viewEvent.input
                        )
                    }
                    SearchOption.COIN -> {
                        viewState.copy(
                            coinsDetailed = viewState.allCoinsDetailed.filter {
                                matchesCoinDetails(it, viewEvent.input)
                            }.toPersistentList(),
                            searchInput = viewEvent.input
                        )
                    }
                }
            }

            is WalletsEvent.Refresh -> {
                viewState.copy(
                    allCoins = viewState.uiAllWallets,
                    coinsDetailed = viewState.allCoinsDetailed,
                    searchInput = "",
                    loading = false
                )
            }

            is WalletsEvent.ResetSearch -> {
                viewState.copy(
                    allCoins = viewState.uiAllWallets,
                    coinsDetailed = viewState.allCoinsDetailed,
                    searchInput = ""
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        return currentViewState
    }

    /**
     * Case-insensitive substring match over the short and long names and both blockchain names;
     * input "eth" matches a short name "ETH".
     */
    fun matchesCoinDetails(coin: CoinDetails, input: String): Boolean {

        return coin.short.contains(input, ignoreCase = true) ||
            coin.long.contains(input, ignoreCase = true) ||
            coin.longBlockchainName.contains(input, ignoreCase = true) ||
            coin.shortBlockchainName.contains(input, ignoreCase = true)
    }

    /**
     * Applies the same four-field test as matchesCoinDetails to the coin details held in appCoins.
     */
    fun matchesCoinData(coin: UICoinData, input: String): Boolean {
        return coin.appCoins.short.contains(input, ignoreCase = true) ||
            coin.appCoins.long.contains(input, ignoreCase = true) ||
            coin.appCoins.longBlockchainName.contains(input, ignoreCase = true) ||
            coin.appCoins.shortBlockchainName.contains(input, ignoreCase = true)
    }

    /**
     * The when has no else branch, so these two event types are the only ones the compiler accepts
     * here. ChosenBackground changes only the background, while Data loads title, background and
     * id and puts the title into the input field with the cursor at its end, so a title "Main"
     * gets selection 4.
     */
    fun reducePersonalizationState(
        viewEvent: PartialStateChange.WalletBackground,
        viewState: WalletPersonalizationState
    ): WalletPersonalizationState {

        return when (viewEvent) {
            is PartialStateChange.WalletBackground.ChosenBackground -> viewState.copy(
                walletBackground = viewEvent.chosenBackground
            )
            is PartialStateChange.WalletBackground.Data -> viewState.copy(
                walletTitle = viewEvent.personalization.walletTitle,
                walletBackground = viewEvent.personalization.walletBackground,
                walletId = viewEvent.personalization.walletId,
                inputText = TextFieldValue(
                    viewEvent.personalization.walletTitle,
                    TextRange(viewEvent.personalization.walletTitle.length)
                )
            )
        }

    }

    /**
     * Only a Navigator.Success event changes the state, marking the transaction confirmed and
     * storing its txId as txHash; every other event returns the state unchanged. The local val
     * shadows the parameter.
     */
    fun reduceSendFinalState(
        viewEvent: SendFinalEvent,
        viewState: SendFinalState
    ): SendFinalState {
        val viewState = when(viewEvent) {

            is SendFinalPartialState.Navigator.Success -> viewState.copy(
                isTransactionConfirmed = true,
                txHash = viewEvent.txId
            )
            else -> viewState
        }

        return viewState
    }

    /**
     * Reduces send-screen events into a new SendState; events not handled below throw
     * NoWhenBranchMatchedException.
     */
    fun reduceSendState(
        viewEvent: SendEvent,
        viewState: SendState
    ): SendState = when(viewEvent) {

        is SendPartialState.AddressChanges.AddressWithFee -> {
            // AddressWithFee only replaces the address and keeps filters, validity and ens as they
            // were.
            viewState.copy(
                address = viewEvent.address
            )
        }

        is AddressChange -> {
            // Wallets and contacts are filtered from the full lists by a case-insensitive
            // substring test on their addresses. The address counts as valid when the event says
            // so or when any own wallet matches, so typing "0xab" with a wallet "0xAbC1" makes it
            // valid even when isValidAddress is false. A null ens becomes an empty string.
            val filterUserWallets =  viewState.wallets.filter {
                it.address.contains(viewEvent.address, ignoreCase = true)
            }.toPersistentList()
            val filterUserContacts =  viewState.contacts.filter {
                it.address.contains(viewEvent.address, ignoreCase = true)
            }.toPersistentList()

            viewState.copy(
                ens = viewEvent.ens ?: "",
                address = viewEvent.address,
                filteredWallets = filterUserWallets,
                filteredContacts = filterUserContacts,
                isAddressValid = viewEvent.isValidAddress || filterUserWallets.isNotEmpty(),
                isAddressLoading = viewEvent.isLoading
            )
        }

        // Matched by equality rather than by type, since the branch has no is. It clears the
        // address and ens, restores the full wallet and contact lists and marks the address valid,
        // leaving isAddressLoading as it was.
        AddressReset -> {
            viewState.copy(
                ens = "",
                address = "",
                filteredWallets = viewState.wallets,
                filteredContacts = viewState.contacts,
                isAddressValid = true
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }


}
