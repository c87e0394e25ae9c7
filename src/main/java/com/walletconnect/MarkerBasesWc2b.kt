package com.walletconnect


// Bases and marker types of first-commit files, written from their
// users: only what those files call, override or hand on.

/** A WalletConnect peer error: a fixed code and its message (zo8 and its siblings). */
abstract class dp8 {
    abstract val message: String
    abstract val code: Int
}

/** An error with a numeric code, given to the constructor; subclasses may fix their own code. */
abstract class CodedError(code: Int) {
    open val code: Int = code
    abstract val message: String
}

/** The result of a call on one topic (SuccessResult). */
abstract class TopicResult

/** The result of a session call (SessionNamespacesResult, TopicNamespacesResult). */
abstract class SessionResult

/** A session event the wallet is told of; kind is fixed by each subclass (UpdatedSession, SessionRequestResponse). */
abstract class hsc(@JvmField val a: Int)

/** Item-range change callbacks: a changed (with payload), b inserted, c removed, d moved. */
abstract class hm9 {
    abstract fun a(start: Int, count: Int, payload: Any?)
    abstract fun b(start: Int, count: Int)
    abstract fun c(start: Int, count: Int)
    abstract fun d(start: Int, count: Int)
}

/** An animation handed to pr3 listeners. */
open class iee

/** The target a pq4 animates to a value. */
open class z8a

/** What dm2 wraps and prints. */
interface cm2

/** Base of dlb. */
open class clb

/** The settings SessionStore returns. */
interface LocaleList2

/** A view binding marker (WebImagePair). */
interface LayoutBinding

/** The density MultiActionLambda's offsets are computed with. */
interface LayoutDensity {
    fun density(): Float
}

/** Base of the listener interfaces dl3 and yt4. */
interface x63

/** The value yt4.w receives. */
open class wt4

/** A task a TaskScheduler is asked to run. */
interface TaskRequest

/** Told of a scheduled task's outcome. */
interface TaskCallback

/** A timeline's identity (Timeline.getKey). */
interface TimelineKey

/** The span one timeline entry covers (Timeline.getRangeAt). */
interface TimelineRange

/** One field StreamWriter writes. */
interface FieldEntry

/** A whole message StreamWriter writes. */
interface OutgoingMessage

/** A user's identity: user id a, device id b and properties c (dl5). */
class sk5(@JvmField val c: Map<*, *>?, @JvmField val a: String?, @JvmField val b: String?)

/** Keeps the current identity that dl5 dispatches. */
interface el5 {
    fun setIdentity(identity: sk5)
}

/** The result a SessionRequestResponse carries. */
interface jza


/** The toolbar ToolbarCopyFunction copies from: b then h. */
interface bja {
    fun b()
    fun h()
}

/** What the send sheet's close actions (DualConfigAction, TripleConfigAction) hand their last callback: close. */
object DismissMarker

/** What TripleConfigAction hands its second callback: start over. */
object ResetMarker

/** What SheetTransitionAction hands its second callback between hiding the send sheet and showing the coin selector. */
object FlowState
