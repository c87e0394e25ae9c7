package com.walletconnect

// Names that first-commit files of part wc-other-1 (A to C) use and that no file holds, written from what
// those files do with them: bare supertypes and types used with no member through them declare none.

/** What AbstractRuleSet narrows; its subclasses bring every member. */
abstract class jr9

/** What AbstractSessionBase narrows. */
abstract class qt6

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

/** What BaseNodeElement narrows: a node of the given kind. */
abstract class NodeBase(@JvmField val kind: Int)

/** The coroutine context a ContextHolder holds. */
typealias kq2 = kotlin.coroutines.CoroutineContext
