package com.walletconnect

import android.app.AppOpsManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

// The names old.kt (the first commit's grab-bag of helpers) uses and no other file holds: served
// classes under its names, and the few small pieces written from its use.

/** What old's subclasses draw; old.kt names no member of it. */
interface Renderable

/** The key that old.createCallback makes a callback for. */
class CallbackKey

/** What old.createCallback makes; ConditionalRunLambda runs one. */
interface Callback {
    fun invoke()
}

/** LiveData's mediator, as old's map and distinctUntilChanged build it. */
typealias MediatorData = androidx.lifecycle.MediatorLiveData<Any?>

typealias UserManagerApi24 = androidx.core.os.UserManagerCompat
typealias DrawableTintApi21 = androidx.core.graphics.drawable.DrawableCompat
typealias UIArgument = androidx.navigation.NavArgument
typealias PlanInfo = com.amplitude.core.events.Plan

/** The dialogs screen's changes that old.reduceChatContextAction folds: the delete alert's ends. */
typealias ChatDialogsAction = PartialStateChange
typealias ChatDeleteDismissed = DismissDeleteChat
typealias ChatDeleteConfirmed = ConfirmDeleteChatAction

/** A text range as Compose packs it in a Long: its start in the high 32 bits, its end in the low 32. */
object TextRangeValues {
    fun start(range: Long): Int = (range shr 32).toInt()

    fun end(range: Long): Int = range.toInt()

    /** The count of characters it covers, whichever end comes first. */
    fun length(range: Long): Int = abs(end(range) - start(range))
}

object TextRangeFactory {
    fun create(start: Int, end: Int): Long = old.packTwoInts(start, end)
}

/** Amplitude's JSON objects as maps: nested objects as maps, arrays as lists, JSON's null as null. */
object JsonMapUtils {
    fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { value(json.get(it)) }

    private fun value(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { value(value.get(it)) }
        else -> value
    }
}

/** The platform's app-op calls of old.checkAppPermission. */
object AppOpsHelper {
    fun permissionToOp(permission: String): String? = AppOpsManager.permissionToOp(permission)

    fun <T : Any> getSystemService(context: Context, type: Class<T>): T = context.getSystemService(type)!!

    @Suppress("DEPRECATION")
    fun noteProxyOpNoThrow(manager: AppOpsManager, op: String, packageName: String): Int =
        manager.noteProxyOpNoThrow(op, packageName)
}

/** The same from API 29, where the op is checked for a given uid. */
object AppOpsHelperApi29 {
    fun getSystemService(context: Context): AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!

    fun checkOpNoThrow(manager: AppOpsManager, op: String, uid: Int, packageName: String): Int =
        manager.checkOpNoThrow(op, uid, packageName)

    fun getOpPackageName(context: Context): String = context.opPackageName
}

/** The outline of old's confirmation and action dialogs. */
object DialogShapes {
    val standard: Shape = RoundedCornerShape(28.dp)
}

/** A coin row's on/off switch (old.CoinSelectionItem's). */
@Composable
fun SelectionToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Switch(checked, onCheckedChange)

/** old.EditFieldDialog's body: its title, the field with its hint, a cancel and the action button. */
@Composable
fun EditFieldDialogContent(
    actionButtonContent: String,
    onDone: (String) -> Unit,
    fieldValue: String,
    title: String,
    onClose: () -> Unit,
    hint: String,
    onUpdate: (String) -> Unit,
) {
    Column(Modifier.background(AppColors.dialogBackground, RoundedCornerShape(16.dp)).padding(16.dp)) {
        Text(title, color = AppColors.textPrimary, fontSize = 18.sp)
        TextField(fieldValue, onUpdate, placeholder = { Text(hint) }, singleLine = true)
        Row {
            TextButton(onClose) { Text(stringResource(R.string.ui_cancel)) }
            TextButton({ onDone(fieldValue) }) { Text(actionButtonContent) }
        }
    }
}

/** old.BuyPromptSection's body: buy, or close the prompt. */
@Composable
fun BuyPromptContent(showAlert: (Boolean) -> Unit, toBuy: () -> Unit, @Suppress("UNUSED_PARAMETER") hyperlinkRoute: (String) -> Unit) {
    Column(Modifier.background(AppColors.dialogBackground, RoundedCornerShape(16.dp)).padding(16.dp)) {
        Text(stringResource(R.string.coin_buy), color = AppColors.textPrimary, fontSize = 18.sp)
        Row {
            TextButton({ showAlert(false) }) { Text(stringResource(R.string.ui_cancel)) }
            TextButton(toBuy) { Text(stringResource(R.string.coin_buy)) }
        }
    }
}
