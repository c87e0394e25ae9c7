/*
 * Provides static helpers for JSON parsing of analytics events, argument and state checks, a
 * permission check that also consults app-ops, packed-long and text-range arithmetic, LiveData
 * transforms, and Compose views that preview wallet-connect transactions. The only shared state is
 * the weak map of per-database dispatchers, which both dispatcher getters read and fill while
 * holding its lock. parseEvents sends each array element to parseEvent, which reads optional keys
 * through optStringOrNull and optJsonObject. TraceEventsSection picks a view from the status and
 * passes a non-empty list to TraceEventsList, which routes each event to SendTraceItem,
 * ReceiveTraceItem or ApproveTransactionCard.
 */
package com.walletconnect

import android.app.AppOpsManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.repeatOnLifecycle
import com.amplitude.core.events.IngestionMetadata
import com.google.common.util.concurrent.ListenableFuture
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.telrivio.wallet.R
import com.telrivio.wallet.data.api.model.response.TraceDirection
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.api.model.response.TraceType
import com.telrivio.wallet.managers.connect.TraceEventUI
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.telrivio.wallet.ui.main.wallets.wallet.settings.UICoinSelectionData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale
import java.util.Objects

/**
 * Abstract Renderable whose subclasses must supply createCallback and isAccepted; every helper
 * below sits in the companion and needs no instance.
 */
abstract class old(i: Int) : Renderable {

    /**
     * Each subclass decides which Callback a given key produces.
     */
    abstract fun createCallback(key: CallbackKey): Callback

    /**
     * Each subclass decides which characters it accepts.
     */
    abstract fun isAccepted(c: Char): Boolean

companion object{
    /** Each database's dispatchers, by key (Room no longer keeps a map on the database for them). */
    private val roomDispatchers = java.util.WeakHashMap<RoomDatabase, MutableMap<String, Any>>()

    /**
     * Combines two conditions into a two-bit code: bit 0 is set when the weight is W600 or
     * heavier, and bit 1 is set when i equals 1.
     */
    @JvmStatic
    fun resolveFlags(gw: FontWeight, i: Int): Int {
        val a1: Boolean = gw.compareTo(FontWeight.W600) >= 0
        val z: Boolean = i == 1
        // Worked values: W700 with i = 1 gives 3, W700 with i = 0 gives 1, W400 with i = 1 gives
        // 2, and W400 with i = 0 gives 0.
        return if (z && a1) 3 else if (a1) 1 else if (z) 2 else 0
    }

    /**
     * Returns a ListenableFuture that the resolver completes, fails or cancels through the
     * completer handed to it.
     */
    @JvmStatic
    fun describeObject(s: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> {
        // The completer is given the future before attachCompleter runs, so the resolver, which
        // receives only the completer, can reach it.
        // The tag defaults to the resolver's class and is replaced only by a non-null value
        // returned from attachCompleter.
        // An exception from attachCompleter is stored on the future instead of propagating.
        return CallbackToFutureAdapter.getFuture(s)
    }

    /**
     * Returns one dispatcher per database, built lazily over Room's queryExecutor and cached under
     * "QueryDispatcher", so repeated calls for the same database return the same instance.
     */
    @JvmStatic
    fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher {
        // WeakHashMap is not thread-safe, so the lookup and insertion must happen under this lock;
        // getTransactionDispatcher takes the same lock for the same map.
        synchronized(roomDispatchers) {
        // The inner map for a database is shared with getTransactionDispatcher, and each getter
        // uses its own key. The weak outer key lets the entry go once the database is no longer
        // otherwise reachable.
        val backingFieldMap = roomDispatchers.getOrPut(database) { HashMap() }
        // In this file only getQueryDispatcher writes the "QueryDispatcher" key, and it stores
        // only dispatchers there, so the cast below holds.
        return backingFieldMap.getOrPut("QueryDispatcher") {
            database.queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
        }
    }

    /**
     * Returns the "error" value, or an empty string when the key is absent, so callers cannot tell
     * a missing key from an empty message.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getErrorMessage(json: JSONObject): String {
        return if (json.has("error")) json.getString("error") else ""
    }

    /**
     * Works like getQueryDispatcher but wraps the transactionExecutor under its own key, so a
     * database gets two separate cached dispatchers.
     */
    @JvmStatic
    fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher {
        synchronized(roomDispatchers) {
        val backingFieldMap = roomDispatchers.getOrPut(database) { HashMap() }
        return backingFieldMap.getOrPut("TransactionDispatcher") {
            database.transactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
        }
    }

    /**
     * On API 24 and later the answer comes from UserManagerApi24. Older devices are reported as
     * unlocked unconditionally.
     */
    @JvmStatic
    fun isUserUnlocked(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 24) {
            return UserManagerApi24.isUserUnlocked(context)
        }
        return true
    }

    /**
     * Builds a MediatorData that mirrors source through transform. If source already holds a
     * value, the result starts with the transformed value so observers see one at once; otherwise
     * it starts empty.
     */
    @JvmStatic
    fun <X> mapLiveData(source: LiveData<X>, transform: Function1<X, Any?>): MediatorData {
        @Suppress("UNCHECKED_CAST")
        val result: MediatorData = if (source.isInitialized) {
            // The cast is unchecked because source.value is nullable; an initialized source
            // holding null passes null to transform.
            MediatorData(transform.invoke(source.value as X))
        } else {
            MediatorData()
        }
        // Every later change of source is transformed and set, including changes to a value equal
        // to the previous one.
        result.addSource(source) { result.value = transform(it) }
        return result
    }

    /**
     * Returns the names of arguments that must be supplied and that isArgumentMissing reports as
     * missing. Example: a = required, b = nullable, c = null value. Only a is checked, and the
     * result is ["a"] if it is missing.
     */
    @JvmStatic
    fun filterMissingArguments(
        defaultArguments: Map<String, UIArgument?>,
        isArgumentMissing: Function1<String, Boolean>
    ): ArrayList<String> {
        // A null entry, a nullable argument, or an argument with a default never counts as
        // required.
        val toContinue = defaultArguments.filterValues {
            it != null && !it.isNullable && !it.isDefaultValuePresent
        }
        // The order follows the map's iteration order.
        return toContinue.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
    }

    /**
     * Returns null when the key is absent. A key that is present but does not hold an object makes
     * getJSONObject throw JSONException.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun optJsonObject(obj: JSONObject, key: String): JSONObject? {
        return if (obj.has(key)) obj.getJSONObject(key) else null
    }

    /**
     * Returns null only when the key is absent; otherwise the result comes from getString, which
     * throws JSONException if the value cannot be read as a string.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun optStringOrNull(obj: JSONObject, key: String): String? {
        return if (obj.has(key)) obj.getString(key) else null
    }

    /**
     * Reduces a chat context action into a new DialogsState. BlockAccount leaves the state
     * untouched, CallDeleteChat opens the delete dialog for one chat, and a dismiss or confirm
     * closes it and clears the target.
     */
    @JvmStatic
    fun reduceChatContextAction(action: ChatDialogsAction, viewState: DialogsState): DialogsState {
        // Must run before the when below, which has no branch for BlockAccount and would throw on
        // it.
        if (action is PartialStateChange.ChatContextAction.BlockAccount) {
            return viewState
        }
        val chatId: String?
        val chatName: String?
        val isDeleteDialogVisible: Boolean
        when (action) {
            is PartialStateChange.ChatContextAction.CallDeleteChat -> {
                // The topic becomes deletionChatTopic and the peer address becomes
                // deletionChatAddress. The confirm handler can then read which chat to delete from
                // the state.
                chatId = action.topic
                chatName = action.peerAddress
                isDeleteDialogVisible = true
            }
            is ChatDeleteDismissed, is ChatDeleteConfirmed -> {
                // Clearing both fields on dismiss and on confirm keeps a stale chat from being
                // shown the next time the dialog opens.
                chatId = null
                chatName = null
                isDeleteDialogVisible = false
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // copy leaves every other DialogsState field as it was.
        return viewState.copy(
            showDeleteAlertDialog = isDeleteDialogVisible,
            deletionChatTopic = chatId,
            deletionChatAddress = chatName
        )
    }

    /**
     * Forwards to DrawableTintApi21 with the same drawable and colour.
     */
    @JvmStatic
    fun setTintCompat(drawable: Drawable, i: Int) {
        DrawableTintApi21.setTint(drawable, i)
    }

    /**
     * Forwards to DrawableTintApi21; a null list is passed through unchanged.
     */
    @JvmStatic
    fun setTintListCompat(
        drawable: Drawable,
        colorStateList: ColorStateList?
    ) {
        DrawableTintApi21.setTintList(drawable, colorStateList)
    }

    /**
     * Forwards to DrawableTintApi21; a null mode is passed through unchanged.
     */
    @JvmStatic
    fun setTintModeCompat(
        drawable: Drawable,
        mode: PorterDuff.Mode?
    ) {
        DrawableTintApi21.setTintMode(drawable, mode)
    }

    /**
     * Builds an AnalyticsEventBase from one JSON object. Only "event_type" is required, and
     * getString throws JSONException when it is missing. Every other field becomes null when its
     * key is absent, and the key names must match exactly, including the camelCase "productId" and
     * "revenueType".
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseEvent(obj: JSONObject): AnalyticsEventBase {
        val region = AnalyticsEventBase()
        val string: String = obj.getString("event_type")
        region.eventType = string
        region.userId = optStringOrNull(obj, "user_id")
        region.deviceId = optStringOrNull(obj, "device_id")
        // Numeric fields are read only after has(), so an absent key gives null rather than 0.
        region.timestamp = if (obj.has("time")) obj.getLong("time") else null
        val object1: JSONObject? = optJsonObject(obj, "event_properties")
        // Nested objects are turned into mutable maps through JsonMapUtils.toMap; a missing object
        // leaves the field null.
        region.eventProperties = if (object1 != null) JsonMapUtils.toMap(object1).toMutableMap() else null
        val object2: JSONObject? = optJsonObject(obj, "user_properties")
        region.userProperties = if (object2 != null) JsonMapUtils.toMap(object2).toMutableMap() else null
        val object3: JSONObject? = optJsonObject(obj, "groups")
        region.groups = if (object3 != null) JsonMapUtils.toMap(object3).toMutableMap() else null
        val object4: JSONObject? = optJsonObject(obj, "group_properties")
        region.groupProperties = if (object4 != null) JsonMapUtils.toMap(object4).toMutableMap() else null
        region.appVersion = optStringOrNull(obj, "app_version")
        region.platform = optStringOrNull(obj, "platform")
        region.osName = optStringOrNull(obj, "os_name")
        region.osVersion = optStringOrNull(obj, "os_version")
        region.deviceBrand = optStringOrNull(obj, "device_brand")
        region.deviceManufacturer = optStringOrNull(obj, "device_manufacturer")
        region.deviceModel = optStringOrNull(obj, "device_model")
        region.carrier = optStringOrNull(obj, "carrier")
        region.country = optStringOrNull(obj, "country")
        region.region = optStringOrNull(obj, "region")
        region.city = optStringOrNull(obj, "city")
        region.dma = optStringOrNull(obj, "dma")
        region.language = optStringOrNull(obj, "language")
        region.price = if (obj.has("price")) obj.getDouble("price") else null
        region.quantity = if (obj.has("quantity")) obj.getInt("quantity") else null
        region.revenue = if (obj.has("revenue")) obj.getDouble("revenue") else null
        region.productId = optStringOrNull(obj, "productId")
        region.revenueType = optStringOrNull(obj, "revenueType")
        region.locationLat = if (obj.has("location_lat")) obj.getDouble("location_lat") else null
        region.locationLng = if (obj.has("location_lng")) obj.getDouble("location_lng") else null
        region.ip = optStringOrNull(obj, "ip")
        region.idfa = optStringOrNull(obj, "idfa")
        region.idfv = optStringOrNull(obj, "idfv")
        region.adid = optStringOrNull(obj, "adid")
        region.androidId = optStringOrNull(obj, "android_id")
        // optString with a null fallback also yields null when the key is absent, the same outcome
        // as optStringOrNull.
        region.appSetId = obj.optString("android_app_set_id", null)
        region.eventId = if (obj.has("event_id")) obj.getLong("event_id") else null
        region.sessionId = if (obj.has("session_id")) obj.getLong("session_id") else null
        region.insertId = optStringOrNull(obj, "insert_id")
        region.library = if (obj.has("library")) obj.getString("library") else null
        region.partnerId = optStringOrNull(obj, "partner_id")
        val ty: PlanInfo?
        ty = if (obj.has("plan")) {
            val jsonObject: JSONObject = obj.getJSONObject("plan")
            // Each of the four plan strings is null on its own when absent, so a "plan" object
            // with no keys still gives a PlanInfo whose four values are all null.
            val s: String? = jsonObject.optString("branch", null)
            val s1: String? = jsonObject.optString("source", null)
            val s2: String? = jsonObject.optString("version", null)
            val s3: String? = jsonObject.optString("versionId", null)
            PlanInfo(s, s1, s2, s3)
        } else {
            null
        }
        region.plan = ty
        // Built the same way as the plan: present but empty metadata gives an IngestionMetadata
        // with two nulls, and an absent key gives null.
        region.ingestionMetadata =
            if (obj.has("ingestion_metadata")) obj.getJSONObject("ingestion_metadata")
                .let { jsonObject ->
                    IngestionMetadata(
                        jsonObject.optString("source_name", null),
                        jsonObject.optString("source_version", null)
                    )
                } else null
        return region
    }

    /**
     * Parses every element in array order; an empty array gives an empty list. The first element
     * that is not an object, or that lacks "event_type", makes the whole call throw, and no
     * partial list is returned.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseEvents(array: JSONArray): ArrayList<AnalyticsEventBase> {
        val arrayList: ArrayList<AnalyticsEventBase> = ArrayList()
        for (i in 0 until array.length()) {
            val json: JSONObject = array.getJSONObject(i)
            arrayList.add(parseEvent(json))
        }
        return arrayList
    }

    /**
     * Returns a read-only view sized to the input: 0 elements give emptyList(), 1 gives a
     * singleton, and more give a wrapped copy.
     */
    @JvmStatic
    fun <T> unmodifiableListOf(list: ArrayList<T>): List<T> {
        return when (list.size) {
            0 -> emptyList()

            // For 2 or more elements the list is copied before wrapping, so later changes to the
            // argument do not show through the result.
            1 -> Collections.singletonList(list.first())

            else -> Collections.unmodifiableList(ArrayList(list))
        }
    }

    /**
     * Works like unmodifiableListOf for maps; the LinkedHashMap copy keeps the source's iteration
     * order for 2 or more entries.
     */
    @JvmStatic
    fun <T1, T2> unmodifiableMapOf(elements: Map<out T1, T2>): Map<T1, T2> {
        return when (elements.size) {
            0 -> emptyMap()
            1 -> {
                val entry = elements.entries.first()
                Collections.singletonMap<T1, T2>(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(elements))
        }
    }

    /**
     * Output length equals the JSON length. optInt gives 0 for any element it cannot read as an
     * int, so [1, "2", "x"] becomes [1, 2, 0].
     */
    @JvmStatic
    fun toIntArray(array: JSONArray): IntArray {
        val iArr = IntArray(array.length())
        for (i in iArr.indices) {
            iArr[i] = array.optInt(i)
        }
        return iArr
    }

    /**
     * Copies the array's objects in order; a non-object element makes getJSONObject throw
     * JSONException.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonObjectList(jsonArray: JSONArray): ArrayList<JSONObject> {
        val arrayList: ArrayList<JSONObject> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val jSONObject: JSONObject = jsonArray.getJSONObject(i)
            arrayList.add(jSONObject)
        }
        return arrayList
    }

    /**
     * Splits j into its upper and lower 32-bit halves and repacks them with packTwoInts, which
     * puts them back in the same positions. Example: 0x0000000500000003 splits into 5 and 3 and
     * repacks to the same bits.
     */
    @JvmStatic
    fun roundToPixelSize(j: Long): Long {
        return packTwoInts((j shr 32).toInt(), j.toInt())
    }

    /** Adjusts the [first] range after the text of the [second] range has been removed. */
    @JvmStatic
    fun intersectRect(first: Long, second: Long): Long {
        // Both ranges are packed longs read through TextRangeValues, and the result is packed
        // again by TextRangeFactory. Only start and end of first change; second is only read.
        var start: Int = TextRangeValues.start(first)
        var end: Int = TextRangeValues.end(first)
        // the two ranges overlap
        if (TextRangeValues.start(second) < TextRangeValues.end(first) &&
            TextRangeValues.start(first) < TextRangeValues.end(second)
        ) {
            // Case where second covers all of first: first [2, 8] with second [0, 10] collapses to
            // the empty range [0, 0] at second's start.
            if (TextRangeValues.start(second) <= TextRangeValues.start(first) &&
                TextRangeValues.end(first) <= TextRangeValues.end(second)
            ) {
                // The surviving text of first is gone, so both ends sit where the removed text
                // began.
                start = TextRangeValues.start(second)
                end = start
            } else if (!(TextRangeValues.start(first) <= TextRangeValues.start(second) &&
                    TextRangeValues.end(second) <= TextRangeValues.end(first))
            ) {
                // Partial overlap in which first begins inside second: first [4, 10] with second
                // [2, 6] starts at 2, and its end moves left by length(second).
                if (start < TextRangeValues.end(second) && TextRangeValues.start(second) <= start) {
                    start = TextRangeValues.start(second)
                    end -= TextRangeValues.length(second)
                } else {
                    // Partial overlap in which second begins inside first and runs past its end:
                    // first [2, 6] with second [4, 10] is cut to [2, 4].
                    end = TextRangeValues.start(second)
                }
            } else {
                // second lies wholly inside first: first [2, 8] with second [4, 6] keeps its
                // start, and its end shrinks by length(second).
                end -= TextRangeValues.length(second)
            }
        } else if (end > TextRangeValues.start(second)) {
            // No overlap, and second lies before first: first [10, 12] with second [2, 4] shifts
            // both ends left by length(second). When first ends at or before second's start, as
            // with [2, 5] and [5, 7], nothing changes.
            start -= TextRangeValues.length(second)
            end -= TextRangeValues.length(second)
        }
        return TextRangeFactory.create(start, end)
    }

    /**
     * Shows an approval line: icon, "approve" label, then an optional image and a one-line text
     * pushed to the end of the row. TraceEventsList passes the event's iconCoinUrl, imageUrl and
     * coinName as the three arguments.
     */
    @Composable
    @JvmStatic
    fun ApproveTransactionCard(fromAddress: String?, supportedChain: String?, sentCoin: String?) {
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Icon(
                painter = painterResource(R.drawable.wc_approval_ic),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.textPrimary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.ui_dapp_approve),
                color = AppColors.textPrimary,
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The weighted spacer takes all leftover width, which right-aligns the image and the
            // text after it.
            Spacer(modifier = Modifier.weight(1f))
            // The image is drawn only when one of the two URLs is non-empty. fromAddress is used
            // whenever it is non-empty.
            if (!fromAddress.isNullOrEmpty() || !supportedChain.isNullOrEmpty()) {
                // SvgDecoder lets SVG URLs decode, and crossfade(200) fades the image in over 200
                // ms once it loads.
                val request = ImageRequest.Builder(LocalContext.current)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(if (!fromAddress.isNullOrEmpty()) fromAddress else supportedChain)
                    .crossfade(200)
                    .build()
                // The shape follows the same choice as the data: a circle for the fromAddress
                // image, rounded corners for the supportedChain one.
                Image(
                    painter = rememberAsyncImagePainter(request),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(if (!fromAddress.isNullOrEmpty()) CircleShape else RoundedCornerShape(5))
                        .size(16.dp)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // A null sentCoin shows as empty text, and a long value is cut to one ellipsized line.
            Text(
                text = sentCoin ?: "",
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
            )
        }
    }

    /**
     * Draws the estimated-changes card. events.first is the status and picks the body, while
     * events.second is read only for statuses other than INITIAL and ERROR.
     */
    @Composable
    @JvmStatic
    fun TraceEventsSection(events: Pair<*, *>) {
        Column {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(24))
                    .background(AppColors.surface)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.ui_dapp_estimated_changes),
                        style = TextStyle(
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontFamily = AppFonts.titleFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                    when (events.first) {
                        TraceEventsStatus.INITIAL -> {
                            // While the status is INITIAL, a small spinner stands in for the list.
                            TraceLoadingIndicator(Modifier.padding(top = 8.dp).size(16.dp))
                        }
                        TraceEventsStatus.ERROR -> {
                            Text(
                                text = stringResource(R.string.ui_dapp_cannot_estimate),
                                modifier = Modifier.padding(top = 8.dp),
                                style = TextStyle(
                                    color = AppColors.textSecondary,
                                    fontSize = 14.sp,
                                    fontFamily = AppFonts.bodyFamily,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                        else -> {
                            // Every other status reads the second value as the event list. An
                            // empty list shows the "no changes" text, and anything else goes to
                            // TraceEventsList.
                            val listTrace = events.second as List<TraceEventUI>
                            if (listTrace.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.ui_dapp_no_changes),
                                    modifier = Modifier.padding(top = 8.dp),
                                    style = TextStyle(
                                        color = AppColors.textSecondary,
                                        fontSize = 14.sp,
                                        fontFamily = AppFonts.bodyFamily,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            } else {
                                TraceEventsList(listTrace)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Card that lists the network, the contract under the dApp title label, and the method under
     * the function label, each row built by DappDetailRow.
     */
    @Composable
    @JvmStatic
    fun DappDetailsCard(network: String, contract: String, method: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground, RoundedCornerShape(24))
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.ui_wallet_connect_details),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.titleFamily
                )
            )
            Spacer(modifier = Modifier.height(11.dp))
            DappDetailRow(R.drawable.ic_world, stringResource(R.string.ui_network), network)
            Spacer(modifier = Modifier.height(8.dp))
            DappDetailRow(
                R.drawable.ic_dapp_contract,
                stringResource(R.string.ui_wallet_connect_dApp_title),
                contract
            )
            Spacer(modifier = Modifier.height(8.dp))
            DappDetailRow(R.drawable.ic_dapp_method, stringResource(R.string.ui_dapp_details_function), method)
        }
    }

    @Composable
    @JvmStatic
    fun DappDetailRow(icon: Int, title: String, value: String) {
        // The title has no weight, so it is measured first at its natural width; the value then
        // takes the remaining width, right-aligned and ellipsized on one line.
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(icon), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = AppColors.textSecondary,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.bodyFamily
                )
            )
            Spacer(modifier = Modifier.width(32.dp))
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color(0xB3FFFFFF),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.bodyFamily
                )
            )
        }
    }

    /**
     * The dialog exists only while isLottieAnimationVisible is true. onDismissRequest does nothing
     * and the buttons only call their actions, so the caller must flip that flag to hide it.
     * visibility sets the container shape, min the container colour, and max the title and
     * description colour.
     */
    @Composable
    @JvmStatic
    fun ConfirmationDialog(
        title: String? = null,
        description: String? = null,
        isLottieAnimationVisible: Boolean,
        positiveButtonText: String,
        positiveAction: Function0<Unit>,
        negativeButtonText: String,
        negativeAction: Function0<Unit>,
        visibility: Shape = DialogShapes.standard,
        min: Color = AppColors.dialogBackground,
        max: Color = AppColors.textPrimary,
    ) {
        if (isLottieAnimationVisible) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = positiveAction) {
                        Text(text = positiveButtonText)
                    }
                },
                dismissButton = {
                    TextButton(onClick = negativeAction) {
                        Text(text = negativeButtonText)
                    }
                },
                title = {
                    if (title != null) {
                        Text(text = title, color = max)
                    }
                },
                text = {
                    if (description != null) {
                        Text(text = description, color = max)
                    }
                },
                shape = visibility,
                containerColor = min
            )
        }
    }

    /**
     * Single-button form of ConfirmationDialog with the same rules: it shows only while
     * isLottieAnimationVisible is true, and it closes only when the caller changes that flag.
     * shape, minSize and maxSize set the container shape, the container colour and the text
     * colour.
     */
    @Composable
    @JvmStatic
    fun ActionDialog(
        title: String? = null,
        description: String? = null,
        isLottieAnimationVisible: Boolean,
        positiveButtonText: String,
        positiveAction: Function0<Unit>,
        shape: Shape = DialogShapes.standard,
        minSize: Color = AppColors.dialogBackground,
        maxSize: Color = AppColors.textPrimary,
    ) {
        if (isLottieAnimationVisible) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = positiveAction) {
                        Text(text = positiveButtonText)
                    }
                },
                title = {
                    if (title != null) {
                        Text(text = title, color = maxSize)
                    }
                },
                text = {
                    if (description != null) {
                        Text(text = description, color = maxSize)
                    }
                },
                shape = shape,
                containerColor = minSize
            )
        }
    }

    /**
     * Draws an incoming line. The fiat pair is shown as second followed by first, where first must
     * be a BigDecimal. A placeholder square stands in for the coin image when both URLs are empty.
     */
    @Composable
    @JvmStatic
    fun ReceiveTraceItem(
        amountInFiat: Pair<*, *>?,
        receivedCoinIconUrl: String?,
        receivedCoinImageUrl: String?,
        receivedAmount: String?,
        receivedCoinName: String?
    ) {
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Icon(
                painter = painterResource(R.drawable.wc_receive_ic),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.accent
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.ui_receive_title),
                color = AppColors.textPrimary,
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
            )
            Spacer(modifier = Modifier.width(8.dp))
            amountInFiat?.let {
                Text(
                    text = "${it.second}${(it.first as BigDecimal).toPlainString()}",
                    color = AppColors.textPrimary,
                    style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Spacer(modifier = Modifier.weight(1f))
            // Unlike SendTraceItem, which drops the image, this view keeps a grey 16 dp box here
            // so the trailing text stays in the same place.
            if (receivedCoinIconUrl.isNullOrEmpty() && receivedCoinImageUrl.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(RoundedCornerShape(5))
                        .background(AppColors.placeholder)
                )
            } else {
                val request = ImageRequest.Builder(LocalContext.current)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(if (!receivedCoinIconUrl.isNullOrEmpty()) receivedCoinIconUrl else receivedCoinImageUrl)
                    .crossfade(200)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(request),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(if (!receivedCoinIconUrl.isNullOrEmpty()) CircleShape else RoundedCornerShape(5))
                        .size(16.dp)
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // Null parts become empty strings, so an amount of "0.5" with a null name reads "+ 0.5
            // " with a trailing space.
            Text(
                text = "+ ${receivedAmount ?: ""} ${receivedCoinName ?: ""}",
                color = AppColors.accent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
            )
        }
    }

    /**
     * Puts i in the upper 32 bits and i2 in the lower 32. The mask stops a negative i2 from
     * sign-extending over the upper half: i = 1, i2 = -1 gives 0x00000001FFFFFFFF, and without the
     * mask the result would be -1.
     */
    @JvmStatic
    fun packTwoInts(i: Int, i2: Int): Long {
        return i2.toLong() and 4294967295L or (i.toLong() shl 32)
    }

    /**
     * Indeterminate spinner with a 2 dp stroke in the secondary text colour by default.
     */
    @Composable
    @JvmStatic
    fun TraceLoadingIndicator(
        modifier: Modifier = Modifier,
        strokeWidth: Dp = 2.dp,
        color: Color = AppColors.textSecondary
    ) {
        CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth)
    }

    /**
     * Mirror of ReceiveTraceItem for outgoing value: it uses the send icon and label and a "-
     * amount name" text in the primary colour. When both URLs are empty, no image is drawn at all.
     */
    @Composable
    @JvmStatic
    fun SendTraceItem(
        amountInFiat: Pair<*, *>?,
        sentCoinIconUrl: String?,
        sentCoinImageUrl: String?,
        sentAmount: String?,
        sentCoinName: String?
    ) {
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Icon(
                painter = painterResource(R.drawable.wc_send_ic),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.textPrimary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.ui_send_title),
                color = AppColors.textPrimary,
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
            )
            Spacer(modifier = Modifier.width(8.dp))
            amountInFiat?.let {
                // Reads the pair the same way as ReceiveTraceItem: the second value is the prefix
                // and the first, a BigDecimal, is printed without an exponent.
                Text(
                    text = "${amountInFiat.second}${(amountInFiat.first as BigDecimal).toPlainString()}",
                    color = AppColors.textPrimary,
                    style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Spacer(modifier = Modifier.weight(1f))
            if (!sentCoinIconUrl.isNullOrEmpty() || !sentCoinImageUrl.isNullOrEmpty()) {
                val request = ImageRequest.Builder(LocalContext.current)
                    .decoderFactory(SvgDecoder.Factory())
                    .data(if (!sentCoinIconUrl.isNullOrEmpty()) sentCoinIconUrl else sentCoinImageUrl)
                    .crossfade(200)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(request),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(if (!sentCoinIconUrl.isNullOrEmpty()) CircleShape else RoundedCornerShape(5))
                        .size(16.dp)
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "- ${sentAmount ?: ""} ${sentCoinName ?: ""}",
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.bodyFamily)
            )
        }
    }

    /**
     * Shows the edit dialog only while isTitleVisible is true. The properties allow back press and
     * outside taps, but onDismissRequest does nothing, so the dialog stays until the caller clears
     * the flag. EditFieldDialogContent takes its arguments in its own order: action text, onDone,
     * value, title, onClose, hint, onUpdate.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun EditFieldDialog(
        title: String,
        actionButtonContent: String,
        isTitleVisible: Boolean,
        fieldValue: String,
        hint: String,
        onUpdate: Function1<String, Unit>,
        onClose: Function0<Unit>,
        onDone: Function1<String, Unit>,
    ) {
        if (isTitleVisible) {
            AlertDialog(
                onDismissRequest = {},
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    securePolicy = SecureFlagPolicy.SecureOff
                )
            ) {
                EditFieldDialogContent(actionButtonContent, onDone, fieldValue, title, onClose, hint, onUpdate)
            }
        }
    }

    /**
     * Renders events in list order. Either approval type becomes an approval line, OUTCOME becomes
     * a send line and INCOME a receive line. An event of another type with any other direction
     * draws nothing.
     */
    @Composable
    @JvmStatic
    fun TraceEventsList(events: List<TraceEventUI>) {
        Column {
            for (event in events) {
                if (event.type != TraceType.APPROVAL && event.type != TraceType.APPROVAL_FOR_ALL) {
                    if (event.direction == TraceDirection.OUTCOME) {
                        SendTraceItem(
                            event.fiatAmount,
                            event.iconCoinUrl,
                            event.imageUrl, event.cryptoAmount,
                            event.coinName
                        )
                    } else if (event.direction == TraceDirection.INCOME) {
                        ReceiveTraceItem(
                            event.fiatAmount,
                            event.iconCoinUrl, event.imageUrl, event.cryptoAmount,
                            event.coinName
                        )
                    }
                } else {
                    ApproveTransactionCard(
                        event.iconCoinUrl, event.imageUrl,
                        event.coinName
                    )
                }
            }
        }
    }

    /**
     * Draws nothing and returns at once when shouldShowBuyPrompt is false.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun BuyPromptSection(
        shouldShowBuyPrompt: Boolean,
        showAlert: Function1<Boolean, Unit>,
        toBuy: Function0<Unit>,
        hyperlinkRoute: Function1<String, Unit>
    ) {
        if (!shouldShowBuyPrompt) {
            return
        }
        // Keyed on showAlert, so the same dismiss lambda is reused across recompositions until
        // showAlert changes. Dismissing reports false through showAlert.
        val onDismiss: () -> Unit = remember(showAlert) { { showAlert(false) } }
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                securePolicy = SecureFlagPolicy.SecureOff
            )
        ) {
            BuyPromptContent(showAlert, toBuy, hyperlinkRoute)
        }
    }

    /**
     * Coin row with a 48 dp circular icon, the short name plus an optional network badge, the long
     * name below, and a trailing selection toggle.
     */
    @Composable
    @JvmStatic
    fun CoinSelectionItem(
        modifier: Modifier = Modifier,
        coin: UICoinSelectionData,
        changeSelection: Function0<Unit>
    ) {
        Box(modifier = modifier) {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(48.dp).background(AppColors.surface, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(model = coin.details.icon, contentDescription = null)
                }
                Column(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = coin.details.short,
                            modifier = Modifier.padding(start = 10.dp),
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontFamily = AppFonts.titleFamily
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // A null badge leaves only the name; otherwise the number is passed to
                        // AsyncImage as an Int.
                        val networkBadge: Number? = CoinBadges.badgeFor(coin.details)
                        if (networkBadge != null) {
                            AsyncImage(
                                model = networkBadge.toInt(),
                                contentDescription = null,
                                modifier = Modifier.height(18.dp)
                            )
                        }
                    }
                    Text(
                        text = coin.details.long,
                        modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                        color = AppColors.textTertiary,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.captionFamily
                    )
                }
                // The toggle's new Boolean is ignored; any change simply calls changeSelection,
                // which must flip the selection itself. The lambda is remembered per
                // changeSelection.
                val onSelectionChange: (Boolean) -> Unit =
                    remember(changeSelection) { { _: Boolean -> changeSelection() } }
                SelectionToggle(coin.isSelected, onSelectionChange)
            }
        }
    }

    /**
     * Leaves the key absent instead of storing a null value; put can still throw JSONException for
     * a value it rejects.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun putIfNotNull(obj: JSONObject, key: String, value: Any?) {
        if (value != null) {
            obj.put(key, value)
        }
    }

    /**
     * Throws an IllegalArgumentException with no message when z is false.
     */
    @JvmStatic
    fun checkArgument(z: Boolean) {
        if (!z) {
            throw IllegalArgumentException()
        }
    }

    /**
     * s.toString() turns a null message into the text "null".
     */
    @JvmStatic
    fun checkArgumentWithMessage(z: Boolean, s: String?) {
        if (!z) {
            throw IllegalArgumentException(s.toString())
        }
    }

    /**
     * Checks that i lies in the inclusive range [i2, i3]. Example: s = "index", i = 11, i2 = 0, i3
     * = 10 throws "index is out of range of [0, 10] (too high)". Locale.US keeps the digits ASCII
     * whatever the device locale.
     */
    @JvmStatic
    fun checkIndexInRange(s: String?, i: Int, i2: Int, i3: Int) {
        val U: String
        if (i < i2) {
            U = String.format(
                Locale.US, "%s is out of range of [%d, %d] (too low)", s, i2, i3
            )
            throw IllegalArgumentException(U)
        } else if (i > i3) {
            U = String.format(
                Locale.US, "%s is out of range of [%d, %d] (too high)", s, i2, i3
            )
            throw IllegalArgumentException(U)
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    @JvmStatic
    fun checkNonNegative(i: Int) {
        if (i < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Throws a NullPointerException when the value is null, with s.toString() as the message, so a
     * null s reads "null".
     */
    @JvmStatic
    fun requireNotNullWithMessage(isProposalResponseValid: Any?, s: String?) {
        if (isProposalResponseValid == null) {
            throw NullPointerException(s.toString())
        }
    }

    /**
     * Returns 0 when access is granted, -1 when the runtime permission is denied or no package can
     * be found for this uid, and -2 when the app-op check returns anything other than 0.
     */
    @JvmStatic
    fun checkAppPermission(context: Context, s: String): Int {
        val myPid: Int = android.os.Process.myPid()
        val myUid: Int = android.os.Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(
                s,
                myPid,
                myUid
            ) == -1
        ) {
            // checkPermission returns PERMISSION_DENIED, -1, for a missing grant, and that ends
            // the check before any app-op lookup.
            return -1
        }
        // When permissionToOp yields null, the permission grant alone decides and the result is 0.
        val s1: String = AppOpsHelper.permissionToOp(s) ?: return 0
        if (packageName == null) {
            val packagesForUid: Array<String>? = context.packageManager.getPackagesForUid(myUid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
                return -1
            }
            // The first package that the package manager lists for this uid is used as the op's
            // package name.
            packageName = packagesForUid[0]
        }

        val myUid1: Int = android.os.Process.myUid()
        val packageName1: String = context.packageName
        var a1: Int
        if (myUid1 == myUid && Objects.equals(
                packageName1,
                packageName
            )
        ) {
            // On API 29 and later the op is checked for the calling uid, and only if that returns
            // 0 is it checked again for this process's own uid and op package name; both must
            // pass.
            if (Build.VERSION.SDK_INT >= 29) {
                val manager: AppOpsManager = AppOpsHelperApi29.getSystemService(context)
                a1 = AppOpsHelperApi29.checkOpNoThrow(manager, s1, Binder.getCallingUid(), packageName)
                if (a1 == 0) {
                    a1 = AppOpsHelperApi29.checkOpNoThrow(
                        manager,
                        s1,
                        myUid,
                        AppOpsHelperApi29.getOpPackageName(context)
                    )
                }
            } else {
                a1 = AppOpsHelper.noteProxyOpNoThrow(
                    AppOpsHelper.getSystemService(context, AppOpsManager::class.java),
                    s1,
                    packageName
                )
            }
        } else {
            a1 = AppOpsHelper.noteProxyOpNoThrow(
                AppOpsHelper.getSystemService(context, AppOpsManager::class.java),
                s1,
                packageName
            )
        }
        // Any app-op result other than 0 is reported as -2, separate from the -1 of a permission
        // denial.
        return if (a1 != 0) -2 else 0
    }

    /**
     * Throws an IllegalStateException carrying s, which may be null, when z is false.
     */
    @JvmStatic
    fun checkState(s: String?, z: Boolean) {
        if (!z) {
            throw IllegalStateException(s)
        }
    }

    /**
     * Collects flow only while lifecycle is at least state. rememberUpdatedState lets a new
     * collector lambda take effect without restarting collection, and the effect restarts when
     * flow, lifecycle, state or any extra key changes.
     */
    @Composable
    @JvmStatic
    fun collectWithLifecycle(
        flow: Flow<Any?>,
        keys: Array<Any?>,
        lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        collector: suspend CoroutineScope.(Any?) -> Unit
    ) {
        val ss: State<suspend CoroutineScope.(Any?) -> Unit> = rememberUpdatedState(collector)
        LaunchedEffect(
            *arrayOf(flow, lifecycle, state, *keys),
            block = { lifecycle.repeatOnLifecycle(state) { flow.collect { ss.value(this, it) } } }
        )
    }

    /**
     * Merges the int values of every array in the object into one set. Each value must be an
     * array, or getJSONArray throws JSONException. {"a":[1,2],"b":[2,3]} gives {1, 2, 3}; toSet
     * keeps the first-seen order and drops repeats.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toIntSet(obj: JSONObject): Set<Int> {
        val list = ArrayList<Int>()
        val keys: Iterator<String> = obj.keys()
        while (keys.hasNext()) {
            val jsonArray: JSONArray = obj.getJSONArray(keys.next())
            for (n in toIntArray(jsonArray)) {
                list.add(n)
            }
        }
        return list.toSet()
    }

    /**
     * Builds a MediatorData that passes on source values but drops a value equal to the one it
     * already holds. firstTime records whether any value has been set yet.
     */
    @JvmStatic
    fun <X> distinctUntilChangedLiveData(source: LiveData<X>): MediatorData {
        val firstTime = Ref.BooleanRef()
        firstTime.element = true
        val result: MediatorData
        if (source.isInitialized) {
            // Seeding from an initialized source counts as the first value. If the source later
            // redelivers that same value, for example 5 again, it is dropped.
            firstTime.element = false
            result = MediatorData(source.value)
        } else {
            result = MediatorData()
        }
        result.addSource(source) { value ->
            // A value goes on the first time, and then only when it differs from the last one.
            val previousValue = result.value
            // Equality uses equals. For an uninitialized source the first value passes even if it
            // is null; after that, null to null is dropped, and null to x, x to null and x to y
            // all pass.
            if (firstTime.element || previousValue == null && value != null || previousValue != null && previousValue != value) {
                firstTime.element = false
                result.value = value
            }
        }
        return result
    }
}

}
