/*
 * Implements many small two-argument callbacks in one class and chooses the body by an integer.
 * These include value mergers, setters that push properties onto a LayoutNode's view, composable
 * content, measure bodies, list pickers and extractors. invoke is the only entry point. If first
 * or second is set, it hands off to invokeSlot, which routes to content(ComposerApi, Int), measure
 * or a short inline body. Otherwise kind alone selects a branch in invoke, and some of those
 * branches call emojiText, setViewBlock or content(SlotComposer, Int). The same number means
 * different things on the two paths.
 */
package com.walletconnect

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingFragment
import com.telrivio.wallet.ui.main.chat.onboarding.OnboardingViewModel

/**
 * Extends LambdaBase with arity 2 and implements Function2, so any instance can be passed where a
 * two-argument function is expected.
 */
class ComposeSlotLambda(val kind: Int) :
    LambdaBase(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Shared instances, one per kind, that carry no first or second. Each of them therefore always
     * takes the kind switch in invoke.
     */
    companion object {
        @JvmField val paneTitleMerger = ComposeSlotLambda(0)
        @JvmField val firstValueSelector = ComposeSlotLambda(1)
        @JvmField val paneTitleMergerAlt = ComposeSlotLambda(2)
        @JvmField val listConcatenator = ComposeSlotLambda(3)
        @JvmField val floatFirstMerger = ComposeSlotLambda(4)
        @JvmField val booleanFirstMerger = ComposeSlotLambda(5)
        @JvmField val roleMerger = ComposeSlotLambda(6)
        @JvmField val nullableFirstMerger = ComposeSlotLambda(7)
        @JvmField val viewResetBlockSetter = ComposeSlotLambda(9)
        @JvmField val viewUpdateBlockSetter = ComposeSlotLambda(10)
        @JvmField val viewReleaseBlockSetter = ComposeSlotLambda(11)
        @JvmField val viewUpdateBlockSetterAlt = ComposeSlotLambda(12)
        @JvmField val viewReleaseBlockSetterAlt = ComposeSlotLambda(13)
        @JvmField val modifierSetter = ComposeSlotLambda(14)
        @JvmField val densitySetter = ComposeSlotLambda(15)
        @JvmField val lifecycleOwnerSetter = ComposeSlotLambda(16)
        @JvmField val savedStateOwnerSetter = ComposeSlotLambda(17)
        @JvmField val layoutDirectionSetter = ComposeSlotLambda(18)
        @JvmField val composeContentRunner = ComposeSlotLambda(19)
        @JvmField val composeContentRunnerAlt = ComposeSlotLambda(20)
        @JvmField val walletListFilter = ComposeSlotLambda(21)
        @JvmField val walletItemPicker = ComposeSlotLambda(22)
        @JvmField val composeContentRunnerThird = ComposeSlotLambda(23)
        @JvmField val emojiTextExtractor = ComposeSlotLambda(25)
        @JvmField val emojiTextExtractorAlt = ComposeSlotLambda(26)
        @JvmField val coinDetailsPicker = ComposeSlotLambda(27)
        @JvmField val coinDataPicker = ComposeSlotLambda(28)
        @JvmField val chatMessageTextPicker = ComposeSlotLambda(29)
    }

    /**
     * Each branch casts its arguments first. A failed cast throws ClassCastException, and a cast
     * to a non-null type, such as p2 as RoleValue, throws when that argument is null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // An instance built with the slot variants' fields runs their bodies.
        if (first != null || second != null) return invokeSlot(p1, p2)
        when (kind) {
            // Kind 0 throws for any pair of Strings, even two nulls. A non-String argument fails
            // at the cast instead.
            0 -> {
                p1 as String?
                p2 as String?
                throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
            }
            // Kinds 1, 2, 4 and 5 return the first value unchanged, even when it is null. The
            // second value is only type-checked, and for kinds 1, 4 and 5 it must not be null.
            1 -> {
                p1 as RoleValue?
                p2 as RoleValue
                return p1
            }
            2 -> {
                p1 as String?
                p2 as String?
                return p1
            }
            // If the first list is null, the second is returned as it is and may be null.
            // Otherwise the result holds the first list's items followed by the second's: [a, b]
            // and [c] give [a, b, c]. Because of b!!, the second list must not be null whenever
            // the first is non-null.
            3 -> {
                val a = p1 as List<Any?>?
                val b = p2 as List<Any?>?
                return if (a == null) {
                    b
                } else {
                    CollectionJoiner.toArrayList(a).apply { addAll(b!!) }
                }
            }
            4 -> {
                p1 as Float?
                p2 as Number
                return p1
            }
            5 -> {
                p1 as Boolean?
                p2 as Boolean
                return p1
            }
            // Merges field by field. label and action each come from the first value when that
            // value and the field are non-null, and otherwise from the second value, which must
            // then be non-null. For example, a first value with label X and a null action, plus a
            // second value with action Y, gives (X, Y).
            6 -> {
                val role = p1 as LabeledAction?
                val child = p2 as LabeledAction?
                return LabeledAction(
                    label = role?.label ?: child!!.label,
                    action = role?.action ?: child!!.action
                )
            }
            // Returns the first argument unless it is null, and then the second argument of any
            // type.
            7 -> {
                return p1 ?: p2
            }
            // Resolves the amount's content with the default style, and its packed value wrapped
            // as a PackedRange with the quote style, both against scope p1. The two results are
            // returned as a list in that order.
            8 -> {
                p1 as StateSaverScope?
                p2 as AmountValue
                val a = TextStyleHolder.resolveOrFalse(p2.content, TextStyleHolder.defaultStyle, p1)
                val b = TextStyleHolder.resolveOrFalse(
                    PackedRange(p2.packedValue),
                    TextStyleHolder.quoteStyle,
                    p1
                )
                return ListUtils.listOfValues(a, b)
            }
            // Kinds 9 to 13 share one body, and setViewBlock decides which block setter the kind
            // uses. The result is Unit.
            9 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            10 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            11 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            12 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            13 -> {
                p1 as LayoutNode
                p2 as Function1<Any?, Any?>
                setViewBlock(p1, p2)
                return Unit
            }
            // Kinds 14 to 18 each hand the second argument to a single setter on the node's view
            // and return Unit.
            14 -> {
                p1 as LayoutNode
                p2 as UiModifier
                p1.view.setModifier(p2)
                return Unit
            }
            15 -> {
                p1 as LayoutNode
                p2 as DisplayDensity
                p1.view.setDensity(p2)
                return Unit
            }
            16 -> {
                p1 as LayoutNode
                p2 as LifecycleHost
                p1.view.setLifecycleOwner(p2)
                return Unit
            }
            17 -> {
                p1 as LayoutNode
                p2 as StateRegistryOwner
                p1.view.setSavedStateRegistryOwner(p2)
                return Unit
            }
            // Maps the Compose direction onto the platform View constants. The when covers both
            // Ltr and Rtl.
            18 -> {
                p1 as LayoutNode
                p2 as LayoutDirection
                p1.view.setLayoutDirection(
                    when (p2) {
                        LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                        LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                    }
                )
                return Unit
            }
            // Kinds 19, 20, 23 and 24 forward to content(SlotComposer, Int), with the changed
            // flags converted from Number to Int.
            19 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            20 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            // Keeps at most three wallets. For b = 2 in a list of five, indexes 1, 2 and 3 remain,
            // and b = 0 keeps indexes 0 and 1. A null b keeps none, and a null list gives an empty
            // list rather than null.
            21 -> {
                val a = p1 as List<WalletData>?
                val b = p2 as Int?
                // Keeps the wallet at the given index and its direct neighbours.
                val filtered = if (a != null) {
                    ArrayList<WalletData>().also { list ->
                        var i = 0
                        for (wallet in a) {
                            // i++ hands out the old value. A negative index can only appear after
                            // the counter has wrapped past Int.MAX_VALUE, which is what the check
                            // guards against.
                            val index = i++
                            if (index < 0) ListUtils.throwIndexOverflow()
                            if ((b != null && index == b) || (b != null && index == b + 1) || (b != null && index == b - 1)) {
                                list.add(wallet)
                            }
                        }
                    }
                } else {
                    null
                }
                return filtered ?: emptyList<WalletData>()
            }
            // Picks the wallet at b, using 0 when b is null. If that lookup yields null, it tries
            // the item at a.size - 1, the last index. A null list gives null.
            22 -> {
                val a = p1 as List<WalletData>?
                val b = p2 as Int?
                return (if (a != null) CollectionJoiner.getOrNullAt(b ?: 0, a) else null) ?: (if (a != null) CollectionJoiner.getOrNullAt(a.size - 1, a) else null)
            }
            23 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            24 -> {
                p1 as SlotComposer
                p2 as Number
                content(p1, p2.toInt())
                return Unit
            }
            // Kinds 25 and 26 ignore the number and return the emoji's unicode text through
            // emojiText.
            25 -> {
                p1 as Number
                p2 as UIEmoji
                return emojiText(p2)
            }
            26 -> {
                p1 as Number
                p2 as UIEmoji
                return emojiText(p2)
            }
            // Kinds 27 and 28 return the second argument unchanged once its type is checked. The
            // first argument must be a Number.
            27 -> {
                p1 as Number
                p2 as CoinDetails
                return p2
            }
            28 -> {
                p1 as Number
                p2 as UICoinData
                return p2
            }
            else -> {
                // Every kind not matched above, such as 29, ends here and returns the chat
                // message's id.
                p1 as Number
                p2 as ChatMessage
                return p2.id
            }
        }
    }

    /**
     * Both branches return item.unicode, so the result does not depend on kind.
     */
    fun emojiText(item: UIEmoji): String {
        when (kind) {
            25 -> return item.unicode
            else -> return item.unicode
        }
    }

    /**
     * Kind 9 installs a reset block, kinds 10 and 12 an update block, and kind 11, 13 or any other
     * kind a release block.
     */
    fun setViewBlock(node: LayoutNode, block: Function1<Any?, Any?>) {
        when (kind) {
            9 -> node.view.setResetBlock(block)
            10 -> node.view.setUpdateBlock(block)
            11 -> node.view.setReleaseBlock(block)
            12 -> node.view.setUpdateBlock(block)
            else -> node.view.setReleaseBlock(block)
        }
    }

    /**
     * The skip test masks the changed flags: changed = 2 or 6 gives 2, because 6 and 0xb is 2, and
     * then a skipping composer skips the group. A value such as changed = 1 gives 1, so the branch
     * body runs.
     */
    fun content(composer: SlotComposer, changed: Int) {
        when (kind) {
            19 -> {
                // Nothing to draw; only skips the group when it may be skipped.
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
            }
            // Kinds 23 and 24 return right after skipping. Otherwise they compose
            // RoundedPlaceholder with changed flags 0.
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                RoundedPlaceholder(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as SlotComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                RoundedPlaceholder(composer, 0)
            }
        }
    }

    // Several composable and measure lambdas merged into one class; variant selects the body that runs.

    constructor(second: Any?, first: ThreeArgFunction, variant: Int) : this(variant, first, second)

    // The slot variants' fields (variant is kind).
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * Another name for kind, so content, measure and invokeSlot switch on the same number that
     * invoke uses.
     */
    val variant: Int get() = kind

    /**
     * measure uses this constructor to wrap slot content as variant 0 with a scope in second. The
     * other secondary constructor takes second before first and delegates here. Any instance whose
     * first or second ends up non-null takes the invokeSlot path in invoke.
     */
    constructor(variant: Int, first: Any?, second: Any?) : this(variant) {
        this.first = first
        this.second = second
    }

    /**
     * invokeSlot routes variants 0, 2, 4, 6, 7, 8, 9, 10, 12 and 13 here. The skip check runs
     * before any variant body, so a skipped call composes nothing for any of them.
     */
    fun content(composer: ComposerApi, changed: Int) {
        // modifier is the base for the pointer-input and popup modifiers built in variants 7 and
        // 10. empty marks a slot with no stored value yet, and variants 7 and 12 compare nextSlot
        // against it before they create and store one.
        val modifier = ModifierRoot.INSTANCE
        val empty = ComposerConstants.EMPTY
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            val impl = composer as SlotComposer
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (variant) {
            // Calls first with second as its argument. measure builds an instance like this with a
            // ConstraintsScope as second.
            0 -> (first as ThreeArgFunction).invoke(second, composer, 0)
            2 -> {
                val factory = first as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                val cached = second as CachedItemContent
                // The cached index is trusted only while it is in range and still holds the same
                // key. For example, lastKnownIndex 5 with 3 items forces a lookup by key. If the
                // key is now at 1, lastKnownIndex becomes 1. If the key is gone (-1), the cached
                // index is kept and the item is deactivated below.
                var index = cached.lastKnownIndex
                val itemCount = provider.getItemCount()
                val key = cached.key
                // Look the item up by key again when its cached index no longer matches.
                if (index >= itemCount || provider.getKey(index) != key) {
                    index = provider.getIndex(key)
                    if (index != -1) {
                        cached.lastKnownIndex = index
                    }
                }
                val active = index != -1
                val impl = composer as SlotComposer
                // The reusable group is keyed on whether the item still exists, so an item that is
                // gone is never composed with index -1.
                impl.startReusableGroup(active)
                val activeChanged = impl.changedBoolean(active)
                if (active) {
                    LazyItemComposables.skippableItem(provider, factory.stateHolder, index, cached.key, impl, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
                // Runs after the reusable group closes and is keyed on the item key, not the
                // index, so a reordered item keeps its effect.
                Effects.disposableEffect(key, DisposeLambda(11, cached), impl)
            }
            4 -> {
                val holder = second as SaveableHolderWrapper
                val impl = composer as SlotComposer
                impl.startReplaceableGroup(15454635)
                val inputs = arrayOfNulls<Any>(0)
                // rememberSaveable with no inputs keeps one StateHolderRegistry for this position.
                // The saver is LazySavers.HOLDER_SAVER when StateHolderRegistry.saverFactory has
                // variant 7, and StateHolderRegistry.SAVER otherwise.
                val saver = when (StateHolderRegistry.saverFactory.variant) {
                    7 -> LazySavers.HOLDER_SAVER
                    else -> StateHolderRegistry.SAVER
                }
                val registry = Saveables.rememberSaveable(inputs, saver, FactoryLambda.NEW_REGISTRY, impl, 4) as StateHolderRegistry
                // parentRegistry is refreshed from the current local on every composition, not
                // only when the registry is first created.
                registry.parentRegistry = impl.consume(SaveableLocals.LOCAL_REGISTRY) as SaveableRegistry
                impl.end(false)
                // The registry is stored in the holder before first is invoked with that holder
                // and changed flags 8, so the content already sees it.
                holder.wrappedHolder.value = registry
                (first as ThreeArgFunction).invoke(holder, composer, 8)
            }
            // With no content, composes the default placeholder and uses second as its modifier.
            // Each branch has its own replaceable-group key, so switching branches replaces the
            // group instead of reusing the other branch's slots.
            6 -> {
                val content = first as TwoArgFunction?
                val impl = composer as SlotComposer
                if (content == null) {
                    impl.startReplaceableGroup(1275643845)
                    DefaultSlots.placeholder(second as UiModifier, impl, 0)
                } else {
                    impl.startReplaceableGroup(1275643915)
                    content.invoke(impl, 0)
                }
                impl.end(false)
            }
            // Composes first, then adds selection handles only when the controller is active and
            // shows handles, and the selection's start and end differ.
            7 -> {
                (first as TwoArgFunction).invoke(composer, 0)
                val controller = second as SelectionController
                if (controller.isActive() && controller.showHandles()) {
                    val selection = controller.getSelection()
                    if (selection != null && selection.start != selection.end) {
                        val current = controller.getSelection()
                        if (current != null) {
                            // One handle for the start of the selection, one for its end.
                            val list = ListBuilders.listOf(arrayOf(true, false))
                            // The loop runs twice, with isStart true and then false, so the start
                            // handle is composed before the end handle.
                            val size = list.size
                            for (index in 0 until size) {
                                val isStart = list.get(index) as Boolean
                                val impl = composer as SlotComposer
                                impl.startReplaceableGroup(1157296644)
                                val observerChanged = impl.changed(isStart)
                                var observer = impl.nextSlot()
                                // The drag observer is remembered per handle and rebuilt when
                                // isStart changed or the slot is still empty. The position lambda
                                // follows the same rule and uses HandlePositionLambda kind 0 for
                                // the start handle and kind 1 for the end handle.
                                if (observerChanged || observer === empty) {
                                    observer = HandleDragObserver(isStart, controller)
                                    impl.updateValue(observer)
                                }
                                impl.end(false)
                                val dragObserver = observer as DragObserver
                                impl.startReplaceableGroup(1157296644)
                                val positionChanged = impl.changed(isStart)
                                var position = impl.nextSlot()
                                if (positionChanged || position === empty) {
                                    position = if (isStart) HandlePositionLambda(controller, 0) else HandlePositionLambda(controller, 1)
                                    impl.updateValue(position)
                                }
                                impl.end(false)
                                val positionProvider = position as NoArgFunction
                                // The direction comes from the current selection's start for the
                                // start handle and from its end for the end handle.
                                val direction = (if (isStart) current.start else current.end).direction
                                HandleComposables.selectionHandle(
                                    HandleOffsetProvider(positionProvider),
                                    isStart,
                                    direction,
                                    current.handlesCrossed,
                                    PointerInputs.pointerInput(modifier, dragObserver, DragGestureBlock(dragObserver, null)),
                                    impl,
                                    0
                                )
                            }
                        }
                    }
                }
            }
            // Composes nothing. It hands first to OutlinedCalls.raise and then throws
            // NullPointerException, so this branch never returns normally.
            8 -> {
                OutlinedCalls.raise(first)
                throw NullPointerException()
            }
            // Works like the lazy item in variant 2: the reusable group is keyed on visibility.
            // The content composes while visibleState is true, and the group is deactivated while
            // it is false.
            9 -> {
                val visible = (first as VisibilityHolder).visibleState.value as Boolean
                val content = second as TwoArgFunction
                val impl = composer as SlotComposer
                impl.startReusableGroup(visible)
                val visibleChanged = impl.changedBoolean(visible)
                if (visible) {
                    content.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(visibleChanged)
                }
                impl.endReusableGroup()
            }
            10 -> {
                val popup = first as PositionedPopup
                // The popup modifier adds semantics and a PositionCallback. The outer call gets
                // 1.0f once the popup can calculate its position and 0.0f before that.
                val popupModifier = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.a.l(
                        SemanticsModifiers.semantics(modifier, false, SemanticsBlocks.POPUP_SEMANTICS),
                        PositionCallback(popup, 1)
                    ),
                    if (popup.canCalculatePosition) 1.0f else 0.0f
                )
                // Wraps second's ContentHolder in a composable lambda. It is invoked inside the
                // node below with changed flags 6.
                val popupContent = ComposeUtils.composableLambda(composer, 606497925, ContentLambda(second as ContentHolder, 2))
                val impl = composer as SlotComposer
                impl.startReplaceableGroup(1406149896)
                val measurePolicy = SimpleMeasurePolicy.INSTANCE
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = UiNodeSetters.CONSTRUCTOR
                val skippableUpdate = androidx.compose.ui.layout.a.j(popupModifier)
                // The node can only be emitted into a UiApplier. Any other applier goes to
                // invalidApplier and ends in an exception.
                if (impl.applier !is UiApplier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                // Creates the layout node on first insertion and reuses it on later passes. The
                // measure policy and locals go to NodeUpdater.set on every pass.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                // The key hash is written only on insertion, or when the stored slot differs from
                // the current compoundKeyHash.
                if (impl.inserting || impl.nextSlot() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                OutlinedCalls.startContent(impl, skippableUpdate, impl, 0, 2058660585)
                popupContent.invoke(impl, 6)
                // These four ends close the groups and the node opened above, innermost first.
                // end(true) is the one that closes the node from startNode.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            12 -> {
                val expandedState = first as ObservableState
                val expanded = expandedState.value as Boolean
                val config = PopupConfig(false, false, 62)
                val impl = composer as SlotComposer
                impl.startReplaceableGroup(-1718845662)
                // The dismiss lambda is created once, when the slot is empty, and reused
                // afterwards. It is not keyed on expandedState.
                var dismiss = impl.nextSlot()
                if (dismiss === empty) {
                    dismiss = StateSetterLambda(expandedState, 9)
                    impl.updateValue(dismiss)
                }
                val onDismiss = dismiss as NoArgFunction
                impl.end(false)
                // expanded is read from expandedState on each composition. The menu content
                // receives second and expandedState through MenuContentLambda.
                ComposeUtils.popupMenu(
                    expanded,
                    onDismiss,
                    null,
                    0L,
                    null,
                    config,
                    ComposeUtils.composableLambda(impl, 415501226, MenuContentLambda(9, second as NoArgFunction, expandedState)),
                    impl,
                    1769520,
                    28
                )
            }
            else -> {
                // Any other variant, including 13, renders the onboarding screen from the view
                // model's uiState collected as state, so each new state recomposes it.
                val fragment = first as OnboardingFragment
                OnboardingFragment.renderContent(
                    fragment,
                    FlowStates.collectAsState((fragment.viewModelDelegate.value as OnboardingViewModel).uiState, composer).value as OnboardingUiState,
                    FragmentCallback(6, fragment, second),
                    composer,
                    512
                )
            }
        }
    }

    /**
     * invokeSlot calls this for variants 1 and 3, and unwraps the constraints from
     * ConstraintsValue into their Long form first.
     */
    fun measure(scope: SubcomposeScope, constraints: Long): LayoutResult {
        when (variant) {
            1 -> {
                val boxScope = ConstraintsScope(scope, constraints)
                // Wraps first in a variant-0 instance whose second is the ConstraintsScope. During
                // subcomposition, content(ComposerApi, Int) then calls first with that scope, the
                // composer and 0.
                val slotContent = ComposeSlotLambda(0, first, boxScope)
                val measurables = scope.subcompose(UnitValue.INSTANCE, ComposableBlock(true, -1945019079, slotContent))
                // second supplies the measure policy for the subcomposed measurables under the
                // same constraints.
                return (second as LayoutMeasurePolicy).measure(scope, measurables, constraints)
            }
            else -> {
                // Variant 3 calls second with a LazyMeasureScope over the item factory and the
                // constraints wrapped again as ConstraintsValue. Its result must be a
                // LayoutResult.
                val lazyScope = LazyMeasureScope(first as ItemContentFactory, scope)
                return (second as TwoArgFunction).invoke(lazyScope, ConstraintsValue(constraints)) as LayoutResult
            }
        }
    }

    /**
     * Runs for any instance that carries first or second. o and o1 are invoke's two arguments, and
     * each variant reads them in its own way.
     */
    fun invokeSlot(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            // For these variants, o must be the composer and o1 its changed flags as a Number. The
            // result is always Unit.
            0, 2, 4, 6, 7, 8, 9, 10, 12, 13 -> {
                content(o as ComposerApi, (o1 as Number).toInt())
                return unit
            }
            1, 3 -> return measure(o as SubcomposeScope, (o1 as ConstraintsValue).value)
            // Scrolls by what the drag has not consumed yet. With value 30 and consumed 10 the
            // step is 20. If scrollBy uses 15, consumed becomes 25, and a next call with value 40
            // asks for 15.
            5 -> {
                val value = (o as Number).toFloat()
                val delta = first as DragDelta
                val step = value - delta.consumed
                val used = (second as ScrollTarget).scrollBy(step)
                delta.consumed += used
                return unit
            }
            // Builds a paragraph for first's text in second's color, accent weight and 80 sp,
            // using the composition's density and a font resolver from the local Context. This
            // happens in its own replaceable group, which closes before the paragraph is returned.
            11 -> {
                val impl = o as SlotComposer
                impl.startReplaceableGroup(-324521247)
                val text = first as String
                val color = (second as TextSettings).color
                val weight = FontWeights.ACCENT
                val fontSize = ViewAndUnitUtils.sp(80)
                val paragraph = ComposeUtils.paragraph(
                    text,
                    TextStyleSpec(0L, color, weight, null, null, 3, fontSize, 16613369),
                    impl.consume(UiLocals.LOCAL_DENSITY) as DensityHandle,
                    FontResolvers.fromContext(impl.consume(AndroidCompositionLocals_androidKt.b) as Context)
                )
                impl.end(false)
                return paragraph
            }
            // Variant 14 pairs first and second into a ServiceEntry. Every remaining variant
            // returns whether o equals first and o1 equals second.
            14 -> return ServiceEntry(first as String, second as ServiceDependency)
            else -> return o == first && o1 == second
        }
    }
}
