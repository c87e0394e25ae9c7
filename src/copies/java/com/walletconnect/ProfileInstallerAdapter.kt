/*
 * One stateless class implements several unrelated callback and adapter interfaces, and its
 * companion exposes seven shared instances. Each method stands alone: some are cast-only
 * pass-throughs, some return their argument unchanged, some only log, one registers encoders, one
 * yields supertype neighbours for a graph walk and one reads a flag value. The only state the code
 * touches is the wrapper cached in a DatabaseRefHolder by wrapDatabase.
 */
package com.walletconnect

import android.database.sqlite.SQLiteDatabase
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

public open class ProfileInstallerAdapter : PayloadTransformer, ComponentCreator, ValueConverter, FailureListener, NeighborProvider, InstallerDiagnostics, ValueSupplier {

    public companion object {

        /**
         * The class has no fields, so all seven instances behave identically and differ only by
         * identity.
         */
        @JvmField
        public val DEFAULT_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        @JvmField
        public val SECONDARY_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        @JvmField
        public val TERTIARY_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        @JvmField
        public val QUATERNARY_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        @JvmField
        public val QUINARY_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        @JvmField
        public val SENARY_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        @JvmField
        public val SEPTENARY_INSTANCE: ProfileInstallerAdapter = ProfileInstallerAdapter()

        // Reuses the cached wrapper while it still wraps the same database.
        @JvmStatic
        public fun wrapDatabase(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): SqliteDatabaseWrapper {
            // The cast throws ClassCastException if the holder keeps a wrapper of some other type.
            // On the first call the holder is null, so a new wrapper is built.
            val value: SqliteDatabaseWrapper? = refHolder.wrapper as SqliteDatabaseWrapper?
            if (value != null) {
                // The comparison uses equals, so calling with a different database replaces the
                // cached wrapper. For example, a holder caching a wrapper of A that is called with
                // B stores and returns a new wrapper of B.
                if (value.database == sqLiteDatabase) {
                    return value
                }
            }
            // The new wrapper is stored before it is returned, so the next call with the same
            // database returns this object.
            return SqliteDatabaseWrapper(sqLiteDatabase).also { refHolder.wrapper = it }
        }
    }

    public fun configure(config: EncoderRegistry) {
        // The registry must actually be an EncoderConfigBuilder, or the cast throws. Each of the
        // seven value types is then bound to its encoder's shared INSTANCE.
        val builder = config as EncoderConfigBuilder
        builder.registerEncoder(LogBatch::class.java, LogBatchEncoder.INSTANCE)
        builder.registerEncoder(ClientSnapshot::class.java, ClientSnapshotEncoder.INSTANCE)
        builder.registerEncoder(ConnectionState::class.java, ConnectionStateEncoder.INSTANCE)
        builder.registerEncoder(LogEntry::class.java, LogEntryEncoder.INSTANCE)
        builder.registerEncoder(LogPayload::class.java, LogPayloadEncoder.INSTANCE)
        builder.registerEncoder(DeviceSnapshot::class.java, DeviceSnapshotEncoder.INSTANCE)
        builder.registerEncoder(PrivacyContext::class.java, PrivacyContextEncoder.INSTANCE)
    }

    /**
     * Does no conversion at all. Null passes through, and anything that is not a ByteArray throws
     * ClassCastException.
     */
    public override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    public override fun create(container: DependencyContainer): Any? {
        // Builds the component by handing the container straight to the analytics registrar's
        // component lambda.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Works like apply: null passes through, and any other type throws ClassCastException.
     */
    public override fun convert(value: Any?): Any? {
        return value as ConvertedValue?
    }

    /**
     * Returns the listener unchanged, so null in gives null out.
     */
    public fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    public override fun onFailure(e: Exception) {
        // The exception is only logged at error level and is not rethrown, so the caller's flow
        // continues.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    public fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    public override fun getNeighbors(node: Any?): Iterable<*> {
        // The node must be a ClassModel, or this throws. Its neighbours are the supertypes of its
        // type constructor, each passed through SupertypeMapper.INSTANCE.
        val classifier: ClassifierModel = node as ClassModel
        val initMarker = SupertypeWalker.INIT_MARKER
        val supertypes: Collection<*> = classifier.typeConstructor().supertypes()
        val mapped: TransformedSequence = SequenceOps.map(CollectionSequences.asSequence(supertypes as Iterable<*>), SupertypeMapper.INSTANCE)
        return SequenceIterable(2, mapped)
    }

    public override fun onDiagnosticReceived() {
        // Only writes a debug log line and changes no state.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    public fun setEnabled(enabled: Boolean) {
    }

    /**
     * Maps an installer result code to its name and logs it. Inside every branch, codes 6, 7 and 8
     * are logged at error level with data as the throwable, and all other codes at debug level
     * with data ignored. For example, 7 logs RESULT_IO_EXCEPTION through Log.e, while 2 logs
     * RESULT_ALREADY_INSTALLED through Log.d.
     */
    public override fun onResultReceived(result: Int, data: Any?) {
        val readUTF: String
        when (result) {
            1 -> {
                readUTF = "RESULT_INSTALL_SUCCESS"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                // Data must be null or a Throwable here, or the cast throws ClassCastException.
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            2 -> {
                readUTF = "RESULT_ALREADY_INSTALLED"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            3 -> {
                readUTF = "RESULT_UNSUPPORTED_ART_VERSION"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            4 -> {
                readUTF = "RESULT_NOT_WRITABLE"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            5 -> {
                readUTF = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            6 -> {
                readUTF = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            7 -> {
                readUTF = "RESULT_IO_EXCEPTION"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            8 -> {
                readUTF = "RESULT_PARSE_EXCEPTION"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            10 -> {
                readUTF = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            11 -> {
                readUTF = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
            else -> {
                // Unlisted codes such as 0 or 9 end up here. Since they are never 6, 7 or 8, they
                // always take the debug path below.
                readUTF = ""
                if (result != 6 && result != 7 && result != 8) {
                    Log.d("ProfileInstaller", readUTF)
                    return
                }
                Log.e("ProfileInstaller", readUTF, data as Throwable?)
                return
            }
        }
    }

    /**
     * Returns the current value of FlagValues.flag, boxed as Any?.
     */
    public override fun get(): Any? {
        val keys: List<*> = FlagKeys.KEYS
        FlagRegistry.supplier.get() as FlagValues
        // The flag's value must be a Long, or the cast throws ClassCastException.
        return (FlagValues.flag.value() as Long).toLong()
    }
}
