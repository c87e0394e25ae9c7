/*
 * Turns named interaction requests with loose string-keyed parameters into typed analytics event
 * objects and hands them to an AnalyticsTracker. track asks eventFor for an event and forwards
 * only a non-null result, so unknown names and events missing a required parameter are silently
 * dropped. eventFor compares the name against each Events entry's eventName in turn and builds an
 * IntermediateBase subclass from the parameters. Three private Map extensions do the reading: one
 * defers numbers to NumberParsing, one stringifies, and one collects string lists.
 */
package com.walletconnect

import android.util.Log
import com.telrivio.wallet.managers.tracking.events.Events

/**
 * Holds no state besides the tracker it forwards to, so calls on one instance do not affect each
 * other.
 */
class AnalyticsEventMapper(val tracker: AnalyticsTracker) : Tracker {

	/**
	 * Logging happens only for mapped events and before forwarding, with the request name used as
	 * the log tag.
	 */
	override fun track(event: InteractionRequest) {
		eventFor(event.name, event.params)?.let { e ->
			Log.d(event.name, event.params.toString())
			tracker.track(e)
		}
	}

	/**
	 * A missing key returns null without calling NumberParsing.parseDouble; otherwise the parser's
	 * result is returned as is.
	 */
	private fun Map<String, Any>.toDoubleOrNull(key: String): Double? = get(key)?.let { NumberParsing.parseDouble(it) }
	/**
	 * Any non-null value becomes its toString form, so a numeric 5 gives "5" and never null.
	 */
	private fun Map<String, Any>.toStringOrNull(key: String): String? = get(key)?.toString()
	/**
	 * Only a value stored as an ArrayList is read; its String elements are kept in order and
	 * others dropped, so ["BTC", 3, "ETH"] gives ["BTC", "ETH"], while a missing key or any other
	 * type gives an empty array.
	 */
	private fun Map<String, Any>.toStringArray(key: String): Array<String> =
		(get(key) as? ArrayList<*>)?.filterIsInstance<String>()?.toTypedArray() ?: arrayOf()

	/**
	 * Branches are tested top to bottom and the first matching eventName wins. Each "?: return
	 * null" leaves eventFor itself, not just the branch, so one absent required field drops the
	 * whole event; arguments are read left to right, so fields after it are never read.
	 */
	private fun eventFor(name: String, params: Map<String, Any>): IntermediateBase? { return when {
		name == Events.APP_OPEN.eventName -> AnalyticsEvent()
		// Indexing gives null for an absent key and null.toString() gives the text "null", so this
		// event is still built rather than dropped.
		name == Events.APP_CLOSE.eventName -> AnalyticsEvent(params["Last screen"].toString())
		name == Events.BUY_SELL_OPEN_WV.eventName -> AnalyticsEvent(
			params.toDoubleOrNull("Amount Get") ?: return null,
			params.toDoubleOrNull("Amount Send") ?: return null,
			params.toStringOrNull("Currency get") ?: return null,
			params.toStringOrNull("Currency send") ?: return null
		)
		name == Events.BUY_SELL_START_MAIN.eventName -> TransactionEvent()
		name == Events.BUY_SELL_START_WALLET.eventName -> TransactionEvent(
			params.toStringOrNull("Currency get") ?: return null
		)
		name == Events.BUY_SELL_CHANGE.eventName -> AnalyticsEvent(
			params.toStringOrNull("Currency get") ?: return null,
			params.toStringOrNull("Currency send") ?: return null
		)
		name == Events.WALLET_CREATION_START.eventName -> WalletCreationStartEvent()
		name == Events.WALLET_CREATION_RULES_FIRST.eventName -> WalletCreationFailEvent()
		name == Events.WALLET_CREATION_RULES_SECOND.eventName -> WalletRulesSecondEvent()
		name == Events.WALLET_CREATION_RULES_THIRD.eventName -> ActiveTokensEvent()
		// toStringArray never returns null, so this event is always built, with an empty array
		// when "Active tokens" is absent or not a list.
		name == Events.WALLET_CREATION_FINISH.eventName -> WalletCreationTokensEvent(params.toStringArray("Active tokens"))
		name == Events.WALLET_CREATION_PIN.eventName -> SendStartWalletEvent()
		name == Events.WALLET_CREATION_KEY_SUCCESS.eventName -> SendStartMainEvent()
		name == Events.WALLET_CREATION_KEY_FAIL.eventName -> WalletCreationFailEvent(params["Fail type"].toString())
		name == Events.WALLET_CREATION_RULES_CONFIRM.eventName -> WalletCreationTokensEvent()
		name == Events.WALLET_RESTORE_START.eventName -> WalletRestoreStartEvent()
		name == Events.WALLET_RESTORE_SUCCESS.eventName -> WalletRestoreSuccess()
		name == Events.WALLET_RESTORE_FINISH.eventName -> ActiveTokensEvent(params.toStringArray("Active tokens"))
		name == Events.WALLET_RESTORE_FAIL.eventName -> WalletRulesSecondEvent(params["Fail type"].toString())
		name == Events.EXCHANGE_START_MAIN.eventName -> ExchangeAnalyticsEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.EXCHANGE_START_WALLET.eventName -> TokenStartEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.EXCHANGE_CONFIRM.eventName -> TransactionEvent(
			params.toDoubleOrNull("Amount Get") ?: return null,
			params.toDoubleOrNull("Amount Send") ?: return null,
			params.toStringOrNull("Currency get") ?: return null,
			params.toStringOrNull("Currency send") ?: return null
		)
		name == Events.EXCHANGE_SUCCESS.eventName -> ExchangeAnalyticsEvent(
			params.toDoubleOrNull("Amount Get") ?: return null,
			params.toDoubleOrNull("Amount Send") ?: return null,
			params.toStringOrNull("Currency get") ?: return null,
			params.toStringOrNull("Currency send") ?: return null
		)
		// Only the two amounts are required here; the fail type and currencies fall back to the
		// text "null" when absent.
		name == Events.EXCHANGE_FAIL.eventName -> AnalyticsEvent(
			params.toDoubleOrNull("Amount Get") ?: return null,
			params.toDoubleOrNull("Amount Send") ?: return null,
			params["Fail type"].toString(),
			params["Currency get"].toString(),
			params["Currency send"].toString()
		)
		name == Events.TRANSACTION_SEND_START_MAIN.eventName -> SendStartMainEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_RECEIVE_START_WALLET.eventName -> PasteEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_RECEIVE_START_MAIN.eventName -> WalletNameEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_SEND_START_WALLET.eventName -> SendStartWalletEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_SEND_PASTE.eventName -> PasteEvent()
		// All five fields are required; for example, a missing "Network fee" returns null before
		// "Token" and "Total amount" are read.
		name == Events.TRANSACTION_SEND_CONFIRM.eventName -> AnalyticsEvent(
			params.toDoubleOrNull("Amount") ?: return null,
			params.toStringOrNull("Network") ?: return null,
			params.toDoubleOrNull("Network fee") ?: return null,
			params.toStringOrNull("Token") ?: return null,
			params.toDoubleOrNull("Total amount") ?: return null
		)
		name == Events.TRANSACTION_SEND_QR_SUCCESS.eventName -> SendResultEvent()
		name == Events.TRANSACTION_SEND_SUCCESS.eventName -> SendResultEvent(
			params.toDoubleOrNull("Amount") ?: return null,
			params.toStringOrNull("Network") ?: return null,
			params.toDoubleOrNull("Network fee") ?: return null,
			params.toStringOrNull("Token") ?: return null,
			params.toDoubleOrNull("Total amount") ?: return null
		)
		name == Events.TRANSACTION_SEND_QR_FAIL.eventName -> SendResultEvent(
			params.toStringOrNull("Fail type") ?: return null
		)
		name == Events.TRANSACTION_SEND_FAIL.eventName -> AnalyticsEvent(
			params.toDoubleOrNull("Amount") ?: return null,
			params.toStringOrNull("Fail type") ?: return null,
			params.toStringOrNull("Network") ?: return null,
			params.toDoubleOrNull("Network fee") ?: return null,
			params.toStringOrNull("Token") ?: return null,
			params.toDoubleOrNull("Total amount") ?: return null
		)
		name == Events.TRANSACTION_INFO.eventName -> TransactionEvent(
			params.toStringOrNull("Token") ?: return null,
			params.toStringOrNull("Transaction type") ?: return null
		)
		name == Events.TRANSACTION_RECEIVE_INVOICE_CREATE.eventName -> AnalyticsEvent(
			params.toDoubleOrNull("Amount") ?: return null,
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_RECEIVE_COPY.eventName -> ShareEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_RECEIVE_SHARE.eventName -> WalletDeleteEvent(
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.TRANSACTION_RECEIVE_INVOICE_SHARE.eventName -> TransactionEvent(
			params.toDoubleOrNull("Amount") ?: return null,
			params.toStringOrNull("Token") ?: return null
		)
		name == Events.SETTINGS_WALLET_NAME.eventName -> WalletNameEvent()
		name == Events.SETTINGS_SHARE.eventName -> ShareEvent()
		name == Events.SETTINGS_WALLET_DELETE.eventName -> WalletDeleteEvent()
		name == Events.SETTINGS_LANGUAGE.eventName -> TokenAddSettings()
		name == Events.SETTINGS_CONTACT_US.eventName -> TokenStartEvent()
		name == Events.SETTINGS_CURRENCY.eventName -> CurrencySettingsEvent()
		name == Events.TOKEN_ADD.eventName -> TokenAddSettings(params.toStringArray("Active tokens"))
		name == Events.PRICE_ALERT_OPEN.eventName -> ExchangeAnalyticsEvent()
		// Built even when "Active alert" is absent, since toStringArray then yields an empty
		// array.
		name == Events.PRICE_ALERT_ON.eventName -> CurrencySettingsEvent(params.toStringArray("Active alert"))
		else -> null
	} }
}
