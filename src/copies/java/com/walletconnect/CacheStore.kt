/*
 * Bundles several small callback implementations in one class whose integer mode selects
 * behaviour. It resolves a generic type's first argument, creates key pair generators, writes a
 * run of characters as length-prefixed, scrambled codewords into an encoder state, and chooses
 * between local and remote module versions. Each constructor only sets mode. Of the methods,
 * selectModule and toString read mode and the other callbacks ignore it. The overrides execute,
 * onError and onNext do nothing, and apply returns its argument unchanged.
 */
package com.walletconnect

import android.content.Context
import android.os.Bundle
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider

class CacheStore : ModuleVersionPolicy, JcaInstanceFactory, CrashEventSink, ObjectFunction, ErrorCallback, CodewordEncoder, ValueCallback, Task {

    /**
     * Selects behaviour: 8 makes selectModule try the remote version first and 26 changes
     * toString. The no-argument and marker constructors set 22, and the owner constructor sets 11.
     */
    @JvmField
    var mode: Int

    constructor() {
        mode = 22
    }

    companion object {
        @JvmField
        var instance: CacheStore? = null

        /**
         * Returns the first type argument, replacing a wildcard by its first upper bound. For
         * List<? extends Number> the result is Number, and a type with no arguments throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getFirstTypeArgumentUpperBound(parameterizedType: ParameterizedType): Type {
            val typeUtilsFlag = TypeUtils.flag
            val actualTypeArguments = parameterizedType.actualTypeArguments
            if (actualTypeArguments.size <= 0) {
                throw IllegalArgumentException("Index 0 not in range [0," + actualTypeArguments.size + ") for " + parameterizedType)
            }
            var type = actualTypeArguments[0]
            // A wildcard argument resolves to its first upper bound
            if (type is WildcardType) {
                type = type.upperBounds[0]
            }
            return type
        }
    }

    override fun execute() {
    }

    override fun apply(obj: Any?): Any? {
        return obj
    }

    /**
     * Uses the default provider lookup when provider is null and otherwise asks that provider. An
     * unknown algorithm name raises NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun newEngine(str: String, provider: Provider?): Any {
        return if (provider == null) KeyPairGenerator.getInstance(str) else KeyPairGenerator.getInstance(str, provider)
    }

    constructor(activitiesMode: Int) {
        mode = activitiesMode
    }

    /**
     * Keeps activitiesMode only if it is 20, 21, 1 to 7 or 27 to 29, and otherwise stores 0. For
     * example, 28 stays 28 and 15 becomes 0.
     */
    constructor(activitiesMode: Int, extra: Int) : this(
        when (activitiesMode) {
            20 -> 20
            21 -> 21
            else -> when (activitiesMode) {
                in 1..7 -> activitiesMode
                else -> when (activitiesMode) {
                    27, 28, 29 -> activitiesMode
                    else -> 0
                }
            }
        }
    )

    constructor(marker: DefaultMarker) : this()

    constructor(owner: Any?) : this(11)

    /**
     * Ignores the bundle and only writes a debug message.
     */
    override fun logEvent(bundle: Bundle?) {
        CrashLogger.DEFAULT.debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    override fun encode(state: MatrixEncoderState) {
        val sb = StringBuilder()
        // Placeholder for the length prefix, filled in below
        sb.append(0.toChar())
        // Consumes characters until input ends or the look-ahead from the new position no longer
        // returns 5. In that case newMode is reset to 0 before stopping.
        while (state.hasMoreChars()) {
            sb.append(state.currentChar())
            state.position++
            val len = TextModePlanner.lookAhead(state.message, state.position, 5)
            if (len != 5) {
                state.newMode = 0
                break
            }
        }
        // llen counts the consumed characters without the placeholder. lllen is the codeword total
        // after this run, placeholder included, and it sizes the symbol.
        val llen = sb.length - 1
        val lllen = state.codewordCount() + llen + 1
        state.updateSymbolInfo(lllen)
        val b = state.symbolInfo.dataCapacity
        var z = true
        // z is true only when the symbol still has spare capacity beyond lllen.
        if (b - lllen <= 0) {
            z = false
        }
        // When input has ended and the symbol is exactly full, the prefix stays 0. Otherwise one
        // char holds llen up to 249, and two chars hold it up to 1555; for example, 300 gives 249
        // + 300 / 250 = 250, then 300 % 250 = 50.
        if (state.hasMoreChars() || z) {
            if (llen <= 249) {
                sb.setCharAt(0, llen.toChar())
            } else if (llen <= 1555) {
                sb.setCharAt(0, (249 + (llen / 250)).toChar())
                sb.insert(1, (llen % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: " + llen)
            }
        }
        val length = sb.length
        for (i in 0 until length) {
            val c = sb[i]
            // The offset depends on the codeword count before this write. With a count of 0 it is
            // (1 * 149) % 255 + 1 = 150, so a char of code 120 gives 270, which wraps to 14.
            val i2 = ((((state.codewordCount() + 1) * 149) % 255) + 1) + c.code
            state.writeCodeword(if (i2 <= 255) i2.toChar() else (i2 - 256).toChar())
        }
    }

    /**
     * Mode 8 asks for the remote version first and falls back to the local one only when remote is
     * 0. Selection becomes 1 for remote and -1 for local, and it is left unset when both are 0.
     */
    override fun selectModule(context: Context, str: String, versions: ModuleVersionSource): ModuleSelection {
        return when (mode) {
            8 -> {
                val result = ModuleSelection()
                result.remoteVersion = versions.getRemoteVersion(context, str, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                }
                else {
                    result.localVersion = versions.getLocalVersion(context, str)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
                result
            }
            else -> {
                // Other modes read the local version and pass true to the remote query only when
                // no local version exists. The newer version then wins, with ties going to remote:
                // local 5 and remote 3 give -1, local 3 and remote 3 give 1, and both 0 give 0.
                val result = ModuleSelection()
                result.localVersion = versions.getLocalVersion(context, str)
                result.remoteVersion = when {
                    (result.localVersion != 0) -> {
                        versions.getRemoteVersion(context, str, false)
                    }
                    else -> {
                        versions.getRemoteVersion(context, str, true)
                    }
                }
                val i = result.localVersion
                val i2 = result.remoteVersion
                if (i == 0 && i2 == 0) {
                    result.selection = 0
                }
                else {
                    result.selection = when {
                        (i2 < i) -> {
                            -1
                        }
                        else -> {
                            1
                        }
                    }
                }
                result
            }
        }
    }

    override fun onError(th: Throwable?) {
    }

    override fun onNext(t: Any?) {
    }

    /**
     * Mode 26 reports itself as IdentityFunction, and other modes use the default Object string.
     */
    override fun toString(): String {
        return when (this.mode) {
            26  -> "IdentityFunction"
            else -> super.toString()
        }
    }
}
