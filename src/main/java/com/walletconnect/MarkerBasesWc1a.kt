package com.walletconnect

// Names that first-commit files use and that no file holds, written from what
// those files do with them: bare supertypes and types used with no member through them declare none.

/** What AbstractRuleSet narrows; its subclasses bring every member. */
abstract class jr9

/** The action value ActionInvoker hands its callback. */
object DefaultAction

/** The menu an ActionModeCallback is told about. */
interface MenuHost

/** What AlwaysFalseComparator's two arguments are. */
interface k13

/** An item a BaseSelector accepts or rejects. */
interface SelectorItem

/** The config a ConfigHolder2 holds. */
interface yhe

/** What AnnotationData, the loaded annotations and constants of a class, narrows. */
abstract class Preconditions

/** What BaseMeasureHelper narrows. */
abstract class SharedUtils

/** What BaseNodeElement narrows: an error of the given kind, with its message and code (UnsupportedChainsException, ...). */
abstract class NodeBase(@JvmField val kind: Int) {
    abstract val message: String
    abstract val code: Int
}

/** What the disposables of a ClosableTask narrow. */
interface Disposable2

/** The lifecycle a ClosableTask reports. */
interface TaskLifecycle

/** What a CallbackSink narrows. */
interface SinkBase

/** The callback a CallbackSink is given. */
interface SinkCallback

/** What a Converter takes in. */
interface RawValue

/** What a Converter gives back. */
interface ConvertedValue

/** Content that ComparisonFunction's last kinds accept whatever it holds. */
interface ContentEntry

/** A value entry that ComparisonFunction compares by its value. */
interface ValueEntry {
    val value: Any?
}

/** What a ConfigHolder narrows. */
interface ConfigSource

/** The shared companion a ConfigHolder hands out. */
object ConfigHolderCompanion

/** What an AbstractResolver reads from, with its spacing, and what it resolves to. */
interface FieldSource

interface SpacingSpec

interface ResolvedValue

/** What a Combiner is, the two operands it combines and what it gives. */
interface Operation

interface Operand

interface CombineResult

/** What a ChangeListener is handed on each change. */
interface DrawScope3

/** What an EventListener narrows. */
interface BaseListener
