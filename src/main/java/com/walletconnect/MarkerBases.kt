package com.walletconnect

// Supertypes of first-commit marker types that no file holds (ViewModelMarker, StableMarker, SessionMarker,
// TrackableSource, SentinelValue, NoOpHandler). No caller uses a member through them, so they declare none.

/** What ViewModelMarker and StableMarker narrow. */
interface StableInterface

/** What SessionMarker narrows. */
interface ParentMarker

/** What TrackableSource narrows. */
interface SourceBase

/** What SentinelValue, a marker whose instances all equal one another, is. */
interface SpecialValue

/** What NoOpHandler's shared instance is. */
interface HandlerContract

// Types that first-commit files use only as parameter, field, return or array element
// types, or as a bare supertype, with no member called through them; so they declare none.

/** What ChainedListener narrows. */
interface Listener2

/** What CallbackListener.onEvent receives. */
interface CallbackEvent

/** What a ComponentLookup's infoFor returns. */
interface ComponentInfo

/** What a KeyValueStore stores under a key. */
interface StoredEntry

/** What ProgressChange, a stable event value, is. */
abstract class ComposeStableBase

/** What a StateListener is told. */
interface StateUpdate

/** What an RpcResponseHandler's then receives. */
interface RpcResponse

/** A node of a Tree (root, merged node). */
interface TreeNode

/** What StatefulOverlayListener narrows. */
interface OverlayListener

/** The dismiss event that OnDismissCallbackLambda hands its callback. */
object DismissEvent

/** The tap event that OnTapCallbackLambda hands its callback. */
object TapEvent

/** What NoOpConsumer is given (and ignores). */
interface ConsumerInput

/** What NoOpLambda is given (and ignores). */
interface LinkConfig

/** What SharedHandle holds as the current settings. */
interface SharedSettings

/** What SharedInstance, a shared singleton, is. */
abstract class SharedBase

/** What StateReducer narrows. */
interface BaseReducer

/** What a ParamHolder holds. */
interface ConfigValue

/** What a ResultState holds as its data. */
interface StateData

/** What a ValueHolder2 reads from. */
interface DataSource2

/** What a SourceProvider gives. */
interface ClassifierSource

/** What InternalName, a descriptor named by its JVM internal name, is. */
abstract class DescriptorBase

/** A value with a numeric type code (TypedBase's is 9). */
abstract class TypedValueBase {
    abstract fun getTypeCode(): Int
}

/** What PlaceholderState, a state holder with no state of its own, is. */
abstract class StateHolderBase

/** What a DrawableTarget holds as its current request. */
interface DrawableRequest
