package com.walletconnect

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

// Names that first-commit copies of library classes (parts wc-other-1/2) use for the served
// library's own classes.

/** kotlin.io's base of the file errors; FileTreeWalker passes it file, other file and reason. */
typealias FileTreeWalkState = kotlin.io.FileSystemException

/** The platform's SDK extension versions, read by BuildVersions from API 30 on. */
object SdkExtensionReader {
    @RequiresApi(30)
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}

/** A major.minor version; JavaNullabilityStatus compares them and hashes their packed `version`. */
data class VersionNumber(val major: Int, val minor: Int) {
    val version: Int
        get() = (major shl 16) + (minor shl 8)

    override fun toString(): String = "$major.$minor"
}

/** A function class's kind with the arity parsed from its name (parseFunctionClassName). */
data class FunctionClassRef(val kind: kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind, val arity: Int)

/** Runs its runnable in the Choreographer's frame callback (ChoreographerExecutor). */
class RunnableFrameCallback(private val kind: Int, private val runnable: Runnable) : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        runnable.run()
    }
}

/** The platform back callback that calls BackHandlerUtils' onBack. */
@RequiresApi(33)
class BackCallbackAdapter(private val kind: Int, private val onBack: Function0<*>) : android.window.OnBackInvokedCallback {
    override fun onBackInvoked() {
        onBack.invoke()
    }
}

/** Reads back what ActivityResult.writeToParcel wrote: the result code, then a flag and the Intent when present. */
class ParcelableCreator(private val kind: Int) : android.os.Parcelable.Creator<ActivityResult> {
    override fun createFromParcel(source: android.os.Parcel): ActivityResult {
        val resultCode = source.readInt()
        val data = if (source.readInt() == 0) null else android.content.Intent.CREATOR.createFromParcel(source)
        return ActivityResult(data, resultCode)
    }

    override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
}

/** A queue with one producer and one consumer (SpscArrayQueue). */
interface LockFreeQueue {
    fun offer(value: Any?): Boolean

    fun poll(): Any?

    fun isEmpty(): Boolean

    fun clear()
}

/** When two values count as the same (NeverEqualPolicy: never). */
interface ValuePolicy {
    fun prepare()

    fun equivalent(a: Any?, b: Any?): Boolean
}

/** When a state write counts as a change (StructuralEqualityPolicy: on inequality). */
interface MutationPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean

    fun reset()
}

/** Looks a string up by key, with a default. */
interface StringResolver {
    fun resolve(key: String?, defaultValue: String?): String?
}

/** Whether a status code is one of the known ones. */
interface StatusCodeChecker2 {
    fun isValid(code: Int): Boolean
}

/** The annotation whose no-argument instance NoArgsAnnotation is. */
annotation class NoArgsMarker

/** A value tagged by its class. */
open class ClassWrapper(@JvmField val type: Class<*>)

/** An exception with a numeric code. */
open class CodedMessageException(message: String, @JvmField val code: Int) : Exception(message)

/** An exception with a numeric code, a message and/or a cause. */
open class CodedException : Exception {
    @JvmField
    val code: Int

    constructor(code: Int, cause: Exception) : super(cause) {
        this.code = code
    }

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }

    constructor(code: Int, message: String, cause: Exception) : super(message, cause) {
        this.code = code
    }
}

/** A provider of one value (ScopedProvider wraps one so that it is called once). */
interface Provider2 : javax.inject.Provider<Any?>

/** A type's name as Gson writes it in type strings (WildcardTypeImpl's bounds). */
fun java.lang.reflect.Type.typeToString(): String = com.google.gson.internal.`$Gson$Types`.typeToString(this)

/** What PropertiesFileFilter reads: the owner's file-name prefix. */
interface PropertiesOwner {
    val prefix: String
}

/** A result that may hold a value; NoOpResult holds none and has no content. */
abstract class AbstractResult(@JvmField val value: Any?) {
    abstract fun hasContent(): Boolean
}

/** A named visibility scope ("local" for LocalScope) and whether it is public API. */
abstract class ScopeBase(@JvmField val name: String, @JvmField val isPublicApi: Boolean)

/** Binds a SupportSQLiteQuery's arguments into a platform SQLite program (SqlCursorFactory's query). */
open class QueryAdapter(private val delegate: android.database.sqlite.SQLiteProgram) : androidx.sqlite.db.SupportSQLiteProgram {
    override fun bindNull(index: Int) = delegate.bindNull(index)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    override fun clearBindings() = delegate.clearBindings()

    override fun close() = delegate.close()
}

/** An interval; Ratio(config) is 60 over it. */
open class IntervalConfig(@JvmField val interval: Long)
