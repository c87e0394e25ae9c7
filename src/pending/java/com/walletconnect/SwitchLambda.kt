/*
 * Runs one of many small actions chosen by an integer id, casting the two captured values to the
 * types that branch needs. invoke handles ids 16 and 17, which build database objects and return
 * them, and sends every other id to performAction, returning Unit. performAction covers chat,
 * sharing, navigation, state resets and key removal, and any id without its own branch falls to a
 * final case that logs a message and runs the second value as a callback. If the captured values
 * do not match the types that the id expects, the call fails with a cast exception.
 */
package com.walletconnect

import android.content.Context
import android.content.Intent
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletDataWithAddressETH
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.ShareAccountLinkViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingFragment
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragment
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsFragment
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationDirections
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragmentArgs
import org.dalvetec.android.library.Client

// Runs one of several actions on the two captured values, chosen by [id].
class SwitchLambda(val id: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            // Prefers the open helper's writable database and falls back to the second value, and
            // the !! throws if both are null.
            16 -> {
                val helper = (first as SqliteDriver).openHelper
                val database: SupportSQLiteDatabase? = helper?.writableDatabase
                return database ?: (second as SupportSQLiteDatabase?)!!
            }
            17 -> {
                // Compiles the SQL string held in the second value against the driver's database
                // and wraps the result in SqliteStatement.
                val statement: SupportSQLiteStatement =
                    (first as SqliteDriver).database().compileStatement(second as String)
                return SqliteStatement(statement)
            }
            else -> {
                performAction()
                return Unit
            }
        }
    }

    /**
     * Reached only through invoke, for ids other than 16 and 17.
     */
    @Suppress("UNCHECKED_CAST")
    fun performAction() {
        when (id) {
            0 -> {
                (first as DefaultActionDispatcher).dispatch(TextAction(second as String, null, 6))
            }
            // Reads the handler from the state at call time, so a handler replaced later is the
            // one that receives the message.
            1 -> {
                val handler = (second as MutableValueState<*>).value
                (handler as (ChatMessage) -> Any?).invoke(first as ChatMessage)
            }
            2 -> {
                val client = second as Client?
                ((first as DialogsFragment).shareViewModelLazy.value as ShareAccountLinkViewModel)
                    .handleIntent(ShareAccountLinkViewModel.Intent.IsShow(client?.address ?: ""))
            }
            // The callback receives a ToggleEvent of false before the sheet is hidden.
            3 -> {
                (first as (Any?) -> Any?).invoke(ToggleEvent(false))
                (second as SheetController).hide()
            }
            4 -> TextActions.perform(first as Context, second as String)
            // Clears the flag before running the callback, so the callback already sees false.
            5 -> {
                (second as MutableValueState<Boolean>).value = false
                (first as () -> Any?).invoke()
            }
            // Passes the onboarding fragment's current navigation state to the callback.
            6 -> {
                val state = NavigationUtils.navController(first as OnboardingFragment).currentState()
                (second as (Any?) -> Any?).invoke(state)
            }
            // Shares the text through a plain-text SEND intent shown in the system chooser, with a
            // localized title.
            7 -> {
                val fragment = first as ChatRequestListFragment
                val text = second as String
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", text)
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.ui_share_text)))
            }
            8 -> {
                val context = (first as AccountSettingsFragment).requireContext()
                TextActions.perform(context, second as String)
            }
            // The callback runs only when the list holds two or more items, so empty or
            // single-item lists do nothing.
            9 -> {
                if ((first as List<*>).size > 1) {
                    (second as () -> Any?).invoke()
                }
            }
            10 -> (second as MutableValueState<Any?>).value = (first as WalletDataWithAddressETH).wallet
            11 -> (first as (Boolean, UIContactItem) -> Any?).invoke(true, second as UIContactItem)
            12 -> (first as (Any?) -> Any?).invoke((second as UIAssetItem.UIAsset).toAsset())
            // The flag is reset only if it is set, and the float state is set to zero in every
            // case.
            13 -> {
                val flag = first as MutableValueState<Boolean>
                if (flag.value) {
                    flag.value = false
                }
                (second as MutableValueState<Float>).value = 0f
            }
            // Navigates to the invoice screen with the state's coin key and enabled flag and the
            // wallet argument from the fragment's navigation args, going through SafeNavigation.
            14 -> {
                val fragment = first as InvoiceCreationFragment
                val controller = NavigationUtils.navController(fragment)
                val state = second as InvoiceState
                val key: CoinKey = state.coinKey()
                val enabled = state.isEnabled()
                SafeNavigation.navigate(
                    controller,
                    InvoiceCreationDirections.toInvoice(
                        key,
                        (fragment.argsLazy.value as InvoiceCreationFragmentArgs).walletArg(),
                        enabled
                    )
                )
            }
            // All five ids share one shape: the second value is passed unchanged to the first
            // value as a callback.
            15, 19, 20, 24, 25 -> (first as (Any?) -> Any?).invoke(second)
            // Publishes the removal event before removing its key from the queries.
            27 -> {
                val registry = first as KeyRegistry
                val removal = second as KeyRemoval
                registry.keyEvents.publish(removal)
                registry.keyQueries.removeKeys(removal.key)
            }
            // Same steps as id 27, but builds the KeyRemoval from a bare key string.
            28 -> {
                val registry = first as KeyRegistry
                val key = second as String
                registry.keyEvents.publish(KeyRemoval(key))
                registry.keyQueries.removeKeys(key)
            }
            else -> {
                (first as ConnectionManager).logger.log("Disconnect sent successfully")
                (second as () -> Any?).invoke()
            }
        }
    }
}
