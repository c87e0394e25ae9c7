/*
 * Draws one of two wallet screens as composable content, and the constructor used fixes kind. Kind
 * 0 lays out a column with an expanded or collapsed header, a divider, and then either an empty
 * state or the wallet list. Kind 1 builds a box holding a column of header, wallet cards and an
 * optional pending section, followed by the screen content. Both constructors fill the same twelve
 * fields, several typed Any, so screenState holds a ScaffoldState for kind 1 but a callback for
 * kind 0. invoke casts each field back according to kind.
 */
package com.walletconnect

import androidx.compose.foundation.layout.FillElement
import com.telrivio.wallet.ui.main.wallets.WalletsFragment

/**
 * 钱包界面的组合内容Lambda，按 [kind] 分两种：
 * - 0：底部弹窗内容（标题区、分隔线，以及钱包列表或空状态）；
 * - 1：折叠工具栏脚手架内容（头部、钱包卡片、待处理区及主体内容）。
 */
class WalletsSheetContent : Function3<Any, Composer, Int, Unit> {
    /**
     * 0 selects the bottom-sheet branch in invoke and any other value selects the toolbar-scaffold
     * branch; only the constructors set it, to 0 or 1.
     */
    val kind: Int
    /**
     * For kind 0 it chooses the expanded or collapsed header and the 29 or 16 passed to addSpacer;
     * for kind 1 it chooses 72 or 97 and is also passed on to the screen content.
     */
    val isExpanded: Boolean
    /**
     * Holds the WalletsFragment for kind 1; for kind 0 it holds the per-item callback handed to
     * the wallet list.
     */
    val host: Any
    /**
     * Holds a ScaffoldState for kind 1; for kind 0 it holds the first expanded-header callback,
     * which is wrapped and remembered before use.
     */
    val screenState: Any
    /**
     * For kind 1 this is the wallets state passed to the cards and the screen content; for kind 0
     * it is the second expanded-header callback.
     */
    val walletsState: Any
    /**
     * Holds a ToolbarState for kind 1, used by the pending section and the screen content; for
     * kind 0 it holds the collapsed header's expand callback.
     */
    val toolbarState: Any
    /**
     * Search text. For kind 0, any non-empty value forces the wallet list to show even when there
     * are no wallets.
     */
    val query: String
    /**
     * Both kinds use it; for kind 0 it is wrapped through CallbackFactory and remembered before
     * the expanded header receives it.
     */
    val onAction: (Any?) -> Unit
    val editMode: Boolean
    /**
     * May be null. For kind 0 with an empty query, null counts as empty; for kind 1 it goes
     * through CollectionUtils.toSet before reaching the cards.
     */
    val wallets: List<*>?
    val selected: Any
    /**
     * selected holds the chosen-wallet set for kind 1 and the empty-state callback for kind 0;
     * pending holds the list whose emptiness hides the pending section for kind 1 and the wallet
     * list's second callback for kind 0.
     */
    val pending: Any

    /**
     * Builds the toolbar-scaffold variant (kind 1); each argument is stored under the field with
     * the matching role.
     */
    constructor(
        isExpanded: Boolean,
        fragment: WalletsFragment,
        screenState: ScaffoldState,
        walletsState: WalletsStateHolder,
        toolbarState: ToolbarState,
        query: String,
        onAction: (Any?) -> Unit,
        editMode: Boolean,
        wallets: List<*>?,
        selected: Set<*>,
        pending: List<*>
    ) {
        kind = 1
        this.isExpanded = isExpanded
        host = fragment
        this.screenState = screenState
        this.walletsState = walletsState
        this.toolbarState = toolbarState
        this.query = query
        this.onAction = onAction
        this.editMode = editMode
        this.wallets = wallets
        this.selected = selected
        this.pending = pending
    }

    /**
     * Composes as content. scope must be a BottomSheetScope for kind 0 and a ToolbarScaffoldScope
     * for kind 1, otherwise the cast at the start of the branch throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // The empty modifier is the base for the divider, column and screen modifiers built below.
        val modifier = EmptyModifier.instance
        when (kind) {
            0 -> {
                scope as BottomSheetScope
                // Skipping is possible only when the masked bits equal 16: changed = 16 gives 16 &
                // 0x51 = 16 and may skip, while 17 gives 17 and always recomposes.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as SlotComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier: FillElement = androidx.compose.foundation.layout.d.c
                val alignment = Alignments.centerHorizontally
                // Reads the kind-0 callbacks back from the fields the second constructor filled,
                // using the same mapping it used to store them.
                val firstAction = screenState as () -> Unit
                val secondAction = walletsState as () -> Unit
                val expandAction = toolbarState as () -> Unit
                val emptyAction = selected as () -> Unit
                val itemAction = host as (Any?) -> Unit
                val listAction = pending as () -> Unit
                val composerImpl = composer as SlotComposer
                // Opens the column's group; the branch closes its groups at the end through
                // GroupEnds.endColumn and endGroup, so new content must sit between them.
                composerImpl.startGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val nodeFactory = UiNodeOps.nodeFactory
                val content = androidx.compose.ui.layout.a.j(fillModifier)
                // Stops here unless the composer's applier is a NodeApplier; if invalidApplier
                // returns, the NullPointerException still ends the branch.
                if (composerImpl.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // The first composition creates a new node from the factory, and recomposition
                // reuses the existing one.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdates.set(composerImpl, columnPolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdates.set(composerImpl, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged recomposition skips the update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                GroupHelpers.startContent(composerImpl, content, composerImpl, 0, 2058660585)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, 12), composerImpl)
                // Each callback below is rebuilt when its source changed or when the remembered
                // value is this EMPTY marker, and is reused otherwise.
                val empty = ComposeConstants.EMPTY
                // When expanded, the header gets the query and three remembered callbacks; when
                // collapsed, it gets only the expand callback.
                if (isExpanded) {
                    composerImpl.startGroup(530767472)
                    composerImpl.startGroup(530770344)
                    val action = onAction
                    val actionChanged = composerImpl.changed(action)
                    val rememberedAction = composerImpl.rememberedValue()
                    // A new onAction lambda makes changed true, so CallbackFactory.create builds a
                    // fresh callback; passing the same lambda again reuses the remembered one.
                    val actionCallback = (if (actionChanged || rememberedAction === empty) {
                        CallbackFactory.create(5, action, composerImpl)
                    } else {
                        rememberedAction
                    }) as (Any?) -> Unit
                    composerImpl.endGroup(false)
                    composerImpl.startGroup(530774136)
                    val firstChanged = composerImpl.changed(firstAction)
                    val rememberedFirst = composerImpl.rememberedValue()
                    val firstCallback = (if (firstChanged || rememberedFirst === empty) {
                        ComposeHelpers.wrapCallback(13, firstAction, composerImpl)
                    } else {
                        rememberedFirst
                    }) as () -> Unit
                    composerImpl.endGroup(false)
                    composerImpl.startGroup(530777467)
                    val secondChanged = composerImpl.changed(secondAction)
                    val rememberedSecond = composerImpl.rememberedValue()
                    val secondCallback = (if (secondChanged || rememberedSecond === empty) {
                        ComposeHelpers.wrapCallback(14, secondAction, composerImpl)
                    } else {
                        rememberedSecond
                    }) as () -> Unit
                    composerImpl.endGroup(false)
                    SheetComposables.expandedHeader(query, actionCallback, firstCallback, secondCallback, composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(530781432)
                    composerImpl.startGroup(530781742)
                    val expandChanged = composerImpl.changed(expandAction)
                    val rememberedExpand = composerImpl.rememberedValue()
                    val expandCallback = (if (expandChanged || rememberedExpand === empty) {
                        ComposeHelpers.wrapCallback(15, expandAction, composerImpl)
                    } else {
                        rememberedExpand
                    }) as () -> Unit
                    composerImpl.endGroup(false)
                    SheetComposables.collapsedHeader(null, expandCallback, composerImpl, 0, 1)
                    composerImpl.endGroup(false)
                }
                Dividers.divider(
                    ComposeHelpers.addSpacer(modifier, if (isExpanded) 29 else 16, composerImpl, modifier),
                    1,
                    Palette.dividerColor,
                    composerImpl,
                    438,
                    0
                )
                // 无搜索内容且列表为空时显示空状态，否则显示钱包列表
                if (query.isEmpty()) {
                    // Both list branches open a group with the same key, which the later endGroup
                    // closes. Null wallets reach walletList only when the query is non-empty.
                    val collection = wallets as Collection<*>?
                    if (collection == null || collection.isEmpty()) {
                        composerImpl.startGroup(-725105359)
                        WalletListComposables.emptyState(emptyAction, composerImpl, 0)
                    } else {
                        composerImpl.startGroup(-725031610)
                        WalletListComposables.walletList(wallets, itemAction, listAction, editMode, composerImpl, 8)
                    }
                } else {
                    composerImpl.startGroup(-725031610)
                    WalletListComposables.walletList(wallets, itemAction, listAction, editMode, composerImpl, 8)
                }
                GroupEnds.endColumn(composerImpl, false, false, true, false)
                composerImpl.endGroup(false)
                return
            }
            else -> {
                // The scope must be a ToolbarScaffoldScope, and it is cast to
                // ToolbarScaffoldScopeImpl further down.
                val toolbarScope = scope as ToolbarScaffoldScope
                // If the low bits are unset, 4 or 2 is ORed in depending on whether the scope
                // changed. For example, changed = 16 with an unchanged scope gives 18 & 0x5b = 18,
                // which may skip; with a changed scope it gives 20 & 0x5b = 16, which recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as SlotComposer).changed(toolbarScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as SlotComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl: SlotComposer
                val height: Int
                // Expanded uses 72 and collapsed uses 97, each inside its own group that is closed
                // right after the modifier call.
                if (isExpanded) {
                    composerImpl = composer as SlotComposer
                    composerImpl.startGroup(2080182122)
                    height = 72
                } else {
                    composerImpl = composer as SlotComposer
                    composerImpl.startGroup(2080184362)
                    height = 97
                }
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, height), composerImpl)
                composerImpl.endGroup(false)
                toolbarScope as ToolbarScaffoldScopeImpl
                // The box content goes through ToolbarContentElement, and the box aligns its child
                // to the top start.
                val contentModifier = ToolbarContentElement()
                val fragment = host as WalletsFragment
                val action = onAction
                val mode = editMode
                val state = walletsState as WalletsState
                val selectedSet = selected as Set<*>
                val pendingList = pending as List<*>
                val toolbar = toolbarState as ToolbarState
                val boxComposer = composer as SlotComposer
                boxComposer.startGroup(733328855)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false, boxComposer)
                boxComposer.startGroup(-1323940314)
                val boxKeyHash = boxComposer.compoundKeyHash
                val boxLocals = boxComposer.currentLocals()
                val nodeFactory = UiNodeOps.nodeFactory
                val boxContent = androidx.compose.ui.layout.a.j(contentModifier)
                // The applier check is done once and reused for the nested column's node, since
                // both nodes are emitted through the same composer.
                val hasNodeApplier = boxComposer.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                boxComposer.startNode()
                if (boxComposer.inserting) {
                    boxComposer.createNode(nodeFactory)
                } else {
                    boxComposer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdates.set(boxComposer, boxPolicy, setMeasurePolicy)
                val setLocals = UiNodeOps.setLocals
                NodeUpdates.set(boxComposer, boxLocals, setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(boxComposer, boxContent, boxComposer, 0, 2058660585)
                val columnModifier = androidx.compose.foundation.a.p(
                    androidx.compose.foundation.layout.d.l(340, 380),
                    androidx.compose.foundation.a.n(boxComposer)
                )
                boxComposer.startGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, boxComposer)
                boxComposer.startGroup(-1323940314)
                val columnKeyHash = boxComposer.compoundKeyHash
                val columnLocals = boxComposer.currentLocals()
                val columnContent = androidx.compose.ui.layout.a.j(columnModifier)
                if (!hasNodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                boxComposer.startNode()
                if (boxComposer.inserting) {
                    boxComposer.createNode(nodeFactory)
                } else {
                    boxComposer.useNode()
                }
                NodeUpdates.set(boxComposer, columnPolicy, setMeasurePolicy)
                NodeUpdates.set(boxComposer, columnLocals, setLocals)
                if (boxComposer.inserting || boxComposer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, boxComposer, columnKeyHash, setKeyHash)
                }
                GroupHelpers.startContent(boxComposer, columnContent, boxComposer, 0, 2058660585)
                // Header, cards and the optional pending section fill the column inside the box,
                // and wallets is converted with CollectionUtils.toSet before the cards receive it.
                WalletsFragment.Header(fragment, action, mode, boxComposer, 512)
                WalletsFragment.WalletCards(fragment, state, CollectionUtils.toSet(wallets), selectedSet, mode, action, boxComposer, 262720)
                boxComposer.startGroup(2066480043)
                // The pending section is composed only when pending has at least one entry; its
                // group opens either way, so the slot structure stays the same.
                if (!pendingList.isEmpty()) {
                    WalletsFragment.PendingSection(fragment, toolbar, action, boxComposer, 512)
                }
                // The two endColumn calls match the column and the box opened above, innermost
                // first.
                GroupEnds.endColumn(boxComposer, false, false, true, false)
                GroupEnds.endColumn(boxComposer, false, false, true, false)
                boxComposer.endGroup(false)
                val fullModifier = androidx.compose.foundation.layout.d.g(modifier)
                // The screen content follows the box, receiving the full modifier, isExpanded and
                // the original onAction.
                WalletsFragment.ScreenContent(
                    fragment,
                    screenState as ScaffoldState,
                    state,
                    toolbar,
                    query,
                    onAction,
                    fullModifier,
                    editMode,
                    wallets,
                    isExpanded,
                    boxComposer,
                    1090715648,
                    0
                )
                return
            }
        }
    }

    /**
     * Builds the bottom-sheet variant (kind 0), storing its six callbacks in Any-typed fields
     * whose names fit kind 1; branch 0 of invoke casts them back using the same mapping.
     */
    constructor(
        isExpanded: Boolean,
        query: String,
        onAction: (Any?) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        expandAction: () -> Unit,
        wallets: List<*>?,
        emptyAction: () -> Unit,
        itemAction: (Any?) -> Unit,
        listAction: () -> Unit,
        editMode: Boolean
    ) {
        kind = 0
        this.isExpanded = isExpanded
        this.query = query
        this.onAction = onAction
        // This mapping must stay in step with the casts at the start of branch 0, or those casts
        // fail during composition.
        screenState = firstAction
        walletsState = secondAction
        toolbarState = expandAction
        this.wallets = wallets
        selected = emptyAction
        host = itemAction
        pending = listAction
        this.editMode = editMode
    }
}
