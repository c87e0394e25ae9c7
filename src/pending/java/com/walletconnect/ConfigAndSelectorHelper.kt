/*
 * A single stateless class implements many unrelated interfaces. These cover creating a key
 * factory, parsing crash settings from JSON, looking up module versions and choosing between them,
 * and creating and closing a named cached thread pool. The class also reads font attributes, runs
 * one step of a codeword encoder, writes to a stream and provides a predicate that rejects
 * everything. Its companion builds setting items, parses session settings and opens a currency
 * selector dialog after checking that the currency type fits the request. Each method works only
 * on its arguments and reads no instance state.
 */
package com.walletconnect

import android.content.Context
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.common.SettingItemBackgroundStyle
import com.telrivio.wallet.ui.main.settings.common.SettingItemType
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrenciesData.CryptoCurrencies
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrenciesData.FiatCurrencies
import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectorRequest
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.OutputStream
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ConfigAndSelectorHelper : ModuleVersionSource, ModuleVersionPolicy, SettingsJsonParser, CryptoEngineFactory,
    SharedResource, FontStyleExtractor, CodewordEncoder, ObjectPredicate, StreamWriteStep, ValueFilter, ValueTester {

    constructor(kind: Int)

    constructor(kind: Int, variant: Int)

    constructor(host: HostComponent) : this(23)

    constructor(source: Any?) : this(15)

    companion object {
        @JvmStatic
        fun parseSessionConfig(obj: JSONObject): SessionSettings {
            // A missing max_custom_exception_events key defaults to 8; the other two session
            // values are fixed at 4 and 1.
            val maxCustomExceptionEvents = obj.optInt("max_custom_exception_events", 8)
            return SessionSettings(
                maxCustomExceptionEvents,
                4,
                1
            )
        }

        @JvmStatic
        fun createNextButtonItem(style: SettingItemBackgroundStyle, type: SettingItemType): SettingItem {
            return SettingItem(
                style, TitleIconContent(type.title, icon = R.drawable.ic_button_next),
                SettingButtonAction(type), false
            )
        }

        @JvmStatic
        fun showCurrencySelector(
            helper: ConfigAndSelectorHelper,
            fragment: HostFragment,
            selectorRequest: SelectorRequest,
            requestedValueKey: String,
            currentCurrency: SelectableCurrency? = null,
            swapId: String? = null
        ) {
            // A coin selector must not get a fiat currency, a fiat selector must not get a crypto currency.
            if (selectorRequest == SelectorRequest.COIN && currentCurrency is FiatCurrencies
                || selectorRequest == SelectorRequest.COIN_WALLET && currentCurrency is FiatCurrencies
                || selectorRequest == SelectorRequest.FIAT_CURRENCY && currentCurrency is CryptoCurrencies
            ) {
                // The !! cannot fail here, because each matching branch passed an is-check that
                // excludes null. The throw happens before any dialog is created.
                throw CurrencyMismatchException(selectorRequest.name, currentCurrency!!::class.simpleName ?: "")
            }
            val dialog = SelectCurrencyDialog(selectorRequest, requestedValueKey, currentCurrency, swapId)

            // The dialog is shown through the activity's fragment manager, not the fragment's
            // child manager, under the tag select_currency_dialog.
            dialog.show(fragment.requireActivity().supportFragmentManager, "select_currency_dialog")
        }

        @JvmStatic
        fun createSettingButton(
            style: SettingItemBackgroundStyle,
            type: SettingItemType,
            isLabelChecked: Boolean,
            shouldShowArrow: Boolean = false
        ): SettingItem {
            // The arrow is hidden by default, and the last SettingItem argument is always false
            // for this builder.
            return SettingItem(
                style, TitleToggleContent(type.title, isLabelChecked), SettingButtonAction(type),
                shouldShowArrow, false
            )
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createEngine(algorithm: String, provider: Provider?): Any {
        // A null provider uses the standard provider lookup; otherwise the key factory is tied to
        // the given provider. NoSuchAlgorithmException propagates when the algorithm is
        // unsupported.
        return if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
    }

    @Throws(JSONException::class)
    override fun buildFromJson(clock: ClockSource, json: JSONObject): CrashSettings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing session object is parsed as an empty one, so every session default applies.
        val sessionSettings = parseSessionConfig(
            if (json.has("session")) json.getJSONObject("session") else JSONObject()
        )
        // The features object is required: getJSONObject throws JSONException when it is absent,
        // unlike the optional keys around it.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // Without expires_at, expiry is the current time plus cache_duration seconds. For example,
        // the default 3600 gives now + 3,600,000 ms.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }
        return CrashSettings(
            expiresAt,
            sessionSettings,
            featureFlags,
            uploadRatePerMinute,
            backoffBase,
            backoffStepDurationSeconds
        )
    }

    override fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int {
        return ModuleLoader.getRemoteVersion(context, moduleId, forceStaging)
    }

    override fun create(): Any {
        // Each call returns a new cached pool whose thread names follow the grpc-okhttp-%d
        // pattern; close() is the matching shutdown.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))
    }

    override fun isItalic(font: Any): Boolean {
        return (font as FontEntry).isItalic
    }

    /**
     * Counts the run of consecutive digits starting at pos. A run of two or more packs its first
     * two digits into one codeword; otherwise lookAheadTest picks how the current character is
     * handled.
     */
    override fun encode(context: CodewordContext) {
        val message = context.message
        val length = message.length
        var index = context.pos
        var digitCount = 0
        if (index < length) {
            var ch = message[index]
            // ch is refreshed only while index is in range. At the end of the message the stale ch
            // remains, but the index < length check ends the loop.
            while (ch in '0'..'9' && index < length) {
                digitCount++
                index++
                if (index < length) {
                    ch = message[index]
                }
            }
        }
        // Two leading digits are packed into a single codeword.
        if (digitCount >= 2) {
            val first = message[context.pos]
            val second = message[context.pos + 1]
            if (first !in '0'..'9' || second !in '0'..'9') {
                throw IllegalArgumentException("not digits: $first$second")
            }
            // The arguments combine the second digit (its code minus 48), ten times the first
            // digit, and 130. Both digits are consumed, so pos moves by 2.
            context.writeCodeword(InlineMath.sum(second, -48, (first.code - 48) * 10, 130).toChar())
            context.pos += 2
            return
        }
        val current = context.currentChar()
        when (val mode = ModeSelector.lookAheadTest(message, context.pos, 0)) {
            0 -> {
                if (ModeSelector.isExtendedAscii(current.toChar())) {
                    context.writeCodeword('\u00eb')
                    context.writeCodeword((current - 128 + 1).toChar())
                } else {
                    context.writeCodeword((current + 1).toChar())
                }
                context.pos++
            }
            // Modes 1 to 5 write a mode codeword and set newEncoding without advancing pos, so the
            // same character is encoded next under the new mode.
            1 -> {
                context.writeCodeword('\u00e6')
                context.newEncoding = 1
            }
            2 -> {
                context.writeCodeword('\u00ef')
                context.newEncoding = 2
            }
            3 -> {
                context.writeCodeword('\u00ee')
                context.newEncoding = 3
            }
            4 -> {
                context.writeCodeword('\u00f0')
                context.newEncoding = 4
            }
            5 -> {
                context.writeCodeword('\u00e7')
                context.newEncoding = 5
            }
            else -> throw IllegalStateException("Illegal mode: $mode")
        }
    }

    override fun getWeight(font: Any): Int {
        return (font as FontEntry).weight
    }

    @Throws(IOException::class)
    override fun write(serializer: StreamSerializer, value: Int, target: Any, flags: Int): Int {
        // The target must be an OutputStream or the cast throws. IOException from writeTo
        // propagates; otherwise the method returns 0.
        serializer.writeTo(target as OutputStream, value)
        return 0
    }

    override fun getLocalVersion(context: Context, moduleId: String): Int {
        return ModuleLoader.getLocalVersion(context, moduleId)
    }

    /**
     * If both versions are 0, the choice is 0. Otherwise the remote version, fetched with
     * forceStaging true, wins ties (1), and a newer local version gives -1. For example, local 3
     * and remote 3 gives 1, and local 5 and remote 2 gives -1.
     */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersionSource): ModuleSelection {
        val selection = ModuleSelection()
        selection.localVersion = versions.getLocalVersion(context, moduleId)
        val remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        selection.remoteVersion = remoteVersion
        val localVersion = selection.localVersion
        if (localVersion == 0 && remoteVersion == 0) {
            selection.choice = 0
            return selection
        }
        selection.choice = if (remoteVersion >= localVersion) 1 else -1
        return selection
    }

    override fun close(instance: Any) {
        (instance as ExecutorService).shutdown()
    }

    /**
     * Every value is rejected.
     */
    override fun test(value: Any?): Boolean {
        return false
    }
}
