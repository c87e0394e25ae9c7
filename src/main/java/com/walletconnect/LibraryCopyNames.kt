package com.walletconnect

// Names that first-commit copies of library classes use for the served
// library's own classes.

/** kotlin.io's base of the file errors; FileTreeWalker passes it file, other file and reason. */
typealias FileTreeWalkState = kotlin.io.FileSystemException

/** Runs its runnable in the Choreographer's frame callback (ChoreographerExecutor). */
class RunnableFrameCallback(private val kind: Int, private val runnable: Runnable) : android.view.Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        runnable.run()
    }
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

/** A result that may hold a value; NoOpResult holds none and has no content. */
abstract class AbstractResult(@JvmField val value: Any?) {
    abstract fun hasContent(): Boolean
}

/** An interval; Ratio(config) is 60 over it. */
open class IntervalConfig(@JvmField val interval: Long)
