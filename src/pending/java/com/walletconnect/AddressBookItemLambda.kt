/*
 * Renders one of three Compose contents chosen by tag, casting the four untyped fields and the
 * callback to the types each branch needs. Tag 0 forwards to PaneLayout.render. Tag 1 lays out a
 * column holding an optional handle box with cached semantics, followed by caller content. Any
 * other tag draws an address-book card with an icon and one or two text lines. Each branch first
 * lets the composer skip when its flags allow, then emits groups and nodes through ComposerState
 * in a fixed order. A field whose type does not match its cast throws ClassCastException.
 */
package com.walletconnect

import android.content.Context
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem.UIAsset
import com.telrivio.wallet.ui.main.settings.address_book.contact.UIItemFraction
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by three call sites; [tag] selects which one is rendered.
 */
class `AddressBookItemLambda`(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val callback: Function<*>,
    val tag: Int,
) : (Composer, Int) -> Unit, LambdaBase(2) {

    fun render(composer: Composer, flags: Int) {
        // These defaults are shared by all branches; zero is the int argument passed to
        // emitContent and to the handle.
        val boxAlignment = Alignments.boxDefault
        val columnAlignment = Alignments.columnDefault
        val modifier = EmptyModifier.instance
        val zero: Int = 0
        when (tag) {
            0 -> {
                // Skipping is considered only when the two low flag bits equal 2. Flags 2 or 6 may
                // skip, while flags 0 or 3 always render.
                if ((flags and 3) == 2) {
                    val state = composer as ComposerState
                    // When the composer reports it can skip, the rest is skipped and nothing below
                    // runs on this pass.
                    if (state.isSkipping()) {
                        state.skipRemaining()
                        return
                    }
                }
                // The fields map by position onto PaneLayout.render's parameters, with callback as
                // the three-argument content.
                PaneLayout.render(
                    first as PaneState,
                    second as PaneController,
                    third as PaneInsets,
                    fourth as UiModifier,
                    callback as Function3<*, *, *, *>,
                    composer,
                    48,
                    0,
                )
                return
            }

            1 -> {
                // This is the same low-two-bit skip test as in tag 0.
                if ((flags and 3) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipRemaining()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d.g(modifier)
                // handle is nullable; when it is null, the handle labels, semantics and box below
                // are left out, and only content is drawn.
                val handle = first as ((Composer, Int) -> Unit)?
                val sheet = second as BottomSheetModel
                val onDismiss = third as () -> Unit
                val scope = fourth as CoroutineScope
                val content = callback as (ColumnScopeHolder, Composer, Int) -> Unit
                val state = composer as ComposerState
                // Column setup comes first: a measure policy built from the column arrangement and
                // default alignment, then a group for its node.
                state.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, columnAlignment, state)
                state.startGroup(-1323940314)
                val columnKey = state.compoundKey
                val columnLocals = state.currentLocals()
                val nodeFactory = NodeOps.factory
                val columnContent = androidx.compose.ui.layout.a.j(fillModifier)
                // This check runs once and is reused before every node this branch emits; without
                // a NodeApplier, the branch throws instead of emitting.
                val hasNodeApplier = state.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                // createNode runs only while inserting and useNode otherwise, so each pass either
                // creates or reuses exactly one node here.
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                // The measure policy and the current composition locals are pushed to the node
                // through NodeUpdater on every pass.
                NodeUpdater.update(state, columnPolicy, setPolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.update(state, columnLocals, setLocals)
                val setCompositeKey = NodeOps.setCompositeKey
                // The compound key is written only on insertion or when the next slot holds a
                // different key, so a matching key is left alone.
                if (state.inserting || state.nextSlot() != columnKey) {
                    NodeKeys.updateCompositeKey(columnKey, state, columnKey, setCompositeKey)
                }
                LayoutGroups.emitContent(state, columnContent, state, zero, 2058660585)
                val columnScope = ColumnScopeHolder.instance
                // The optional handle sits in its own group, which opens and closes whether or not
                // a handle exists, so passes with and without a handle differ only inside it.
                state.startGroup(-11289086)
                if (handle != null) {
                    // The three labels are read from resources on each pass and become inputs that
                    // decide whether the semantics block is rebuilt.
                    val collapseLabel = ResourceUi.string(R.string.m3c_bottom_sheet_collapse_description, state)
                    val dismissLabel = ResourceUi.string(R.string.m3c_bottom_sheet_dismiss_description, state)
                    val expandLabel = ResourceUi.string(R.string.m3c_bottom_sheet_expand_description, state)
                    val handleModifier = columnScope.align(modifier, Alignments.handleAlignment)
                    state.startGroup(-11288530)
                    // Boolean or, unlike ||, evaluates both sides, so every changed call runs on
                    // each pass even after one returns true; scope is compared by instance.
                    val inputsChanged = state.changed(sheet) or state.changed(dismissLabel) or
                        state.changed(onDismiss) or state.changed(expandLabel) or
                        state.changedInstance(scope) or state.changed(collapseLabel)
                    // The stored SheetHandleSemantics is rebuilt only when an input changed or the
                    // slot still holds SlotValues.EMPTY, as on first composition; otherwise the
                    // stored block is reused.
                    var semanticsBlock = state.nextSlot()
                    if (inputsChanged || semanticsBlock === SlotValues.EMPTY) {
                        semanticsBlock = SheetHandleSemantics(
                            sheet, dismissLabel, expandLabel, collapseLabel, onDismiss, scope, 2
                        )
                        state.updateSlot(semanticsBlock)
                    }
                    val properties = semanticsBlock as Function1<*, *>
                    state.endGroup(false)
                    // The cached properties go onto handleModifier, which already carries the
                    // handle's alignment inside the column.
                    val semanticModifier = SemanticsModifiers.semantics(handleModifier, true, properties)
                    state.startGroup(733328855)
                    // A box holds the handle, getting its own node through the same
                    // create-or-reuse and key steps as the column.
                    val handlePolicy = BoxPolicies.rememberPolicy(boxAlignment, false, state)
                    state.startGroup(-1323940314)
                    val handleKey = state.compoundKey
                    val handleLocals = state.currentLocals()
                    val handleContent = androidx.compose.ui.layout.a.j(semanticModifier)
                    if (!hasNodeApplier) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    state.startNode()
                    if (state.inserting) {
                        state.createNode(nodeFactory)
                    } else {
                        state.useNode()
                    }
                    NodeUpdater.update(state, handlePolicy, setPolicy)
                    NodeUpdater.update(state, handleLocals, setLocals)
                    if (state.inserting || state.nextSlot() != handleKey) {
                        NodeKeys.updateCompositeKey(handleKey, state, handleKey, setCompositeKey)
                    }
                    LayoutGroups.emitContent(state, handleContent, state, zero, 2058660585)
                    // The handle is drawn inside that box, receiving the state and zero as its int
                    // argument.
                    handle.invoke(state, zero)
                    // These four ends unwind the handle's box groups before the column continues.
                    state.endGroup(false)
                    state.endGroup(true)
                    state.endGroup(false)
                    state.endGroup(false)
                }
                // This closes the optional-handle group on both paths, so the group structure is
                // the same with or without a handle.
                state.endGroup(false)
                // Caller content follows the handle in the same column, receiving columnScope and
                // 6 as its int argument.
                content.invoke(columnScope, state, 6)
                GroupEnds.close(state, false, true, false, false)
                return
            }

            else -> {
                // This branch masks with 0xb instead of 3. Flags 2 or 6 give 2 and may skip, while
                // flags 3 gives 3 and always renders.
                if ((flags and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipRemaining()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d.g(modifier)
                val background = WalletColors.cardBackground
                // The item's fraction supplies the corner sizes passed to Shapes.rounded, in the
                // order topStart, topEnd, bottomEnd, bottomStart, together with its paddingValues;
                // the card colour is fixed.
                val fraction = first as UIItemFraction
                val shape = fraction.shape
                val topStart = shape.topStart
                val topEnd = shape.topEnd
                val bottomStart = shape.bottomStart
                val paddedModifier = androidx.compose.foundation.layout.c.m(
                    androidx.compose.foundation.a.d(
                        fillModifier,
                        background,
                        Shapes.rounded(topStart, topEnd, shape.bottomEnd, bottomStart),
                    ),
                    fraction.paddingValues,
                )
                val item = second as AddressBookItem
                // The click handler is an ItemClickLambda over the item, actions, context and
                // callback, with 5 as its last argument; third and fourth must be ItemActions and
                // Context.
                val itemModifier = androidx.compose.foundation.a.j(
                    paddedModifier,
                    false,
                    ItemClickLambda(item, third as ItemActions, fourth as Context, callback as Function1<*, *>, 5),
                    7,
                )
                val state = composer as ComposerState
                // An outer box for the whole card is created or reused like the other nodes, and a
                // row is then nested inside it.
                val boxPolicy = LayoutGroups.startBox(state, 733328855, boxAlignment, false, state, -1323940314)
                val boxKey = state.compoundKey
                val boxLocals = state.currentLocals()
                val nodeFactory = NodeOps.factory
                val boxContent = androidx.compose.ui.layout.a.j(itemModifier)
                val hasNodeApplier = state.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.update(state, boxPolicy, setPolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.update(state, boxLocals, setLocals)
                val setCompositeKey = NodeOps.setCompositeKey
                if (state.inserting || state.nextSlot() != boxKey) {
                    NodeKeys.updateCompositeKey(boxKey, state, boxKey, setCompositeKey)
                }
                LayoutGroups.emitContent(state, boxContent, state, zero, 2058660585)
                val rowModifier = androidx.compose.foundation.layout.d.g(modifier)
                val rowAlignment = Alignments.rowDefault
                // The row holds the icon and the text column, using the row arrangement and
                // default row alignment.
                state.startGroup(693286680)
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, state)
                state.startGroup(-1323940314)
                val rowKey = state.compoundKey
                val rowLocals = state.currentLocals()
                val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
                if (!hasNodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                NodeUpdater.update(state, rowPolicy, setPolicy)
                NodeUpdater.update(state, rowLocals, setLocals)
                if (state.inserting || state.nextSlot() != rowKey) {
                    NodeKeys.updateCompositeKey(rowKey, state, rowKey, setCompositeKey)
                }
                LayoutGroups.emitContent(state, rowContent, state, zero, 2058660585)
                // Assets draw their painter directly, while other items draw it inside a separate
                // box with iconBackground and iconShape; distinct group keys keep the two shapes
                // apart.
                val isAsset = item is UIAsset
                if (isAsset) {
                    state.startGroup(2109392376)
                    val iconModifier = androidx.compose.foundation.layout.d.p(modifier, 48)
                    androidx.compose.foundation.a.b(
                        ResourceUi.painter(item.iconRes(), state), "", iconModifier, null, null, 0.0f, null,
                        state, 440, 120,
                    )
                    state.endGroup(false)
                } else {
                    state.startGroup(2109728478)
                    val iconBoxModifier = androidx.compose.foundation.a.d(
                        androidx.compose.foundation.layout.d.p(modifier, 48),
                        WalletColors.iconBackground,
                        Shapes.iconShape,
                    )
                    val iconBoxPolicy = LayoutGroups.startBox(state, 733328855, boxAlignment, false, state, -1323940314)
                    val iconBoxKey = state.compoundKey
                    val iconBoxLocals = state.currentLocals()
                    val iconBoxContent = androidx.compose.ui.layout.a.j(iconBoxModifier)
                    if (!hasNodeApplier) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    state.startNode()
                    if (state.inserting) {
                        state.createNode(nodeFactory)
                    } else {
                        state.useNode()
                    }
                    NodeUpdater.update(state, iconBoxPolicy, setPolicy)
                    NodeUpdater.update(state, iconBoxLocals, setLocals)
                    if (state.inserting || state.nextSlot() != iconBoxKey) {
                        NodeKeys.updateCompositeKey(iconBoxKey, state, iconBoxKey, setCompositeKey)
                    }
                    LayoutGroups.emitContent(state, iconBoxContent, state, zero, 2058660585)
                    val iconModifier = androidx.compose.foundation.layout.a.a.a(modifier, Alignments.iconAlignment)
                    androidx.compose.foundation.a.b(
                        ResourceUi.painter(item.iconRes(), state), "", iconModifier, null, null, 0.0f, null,
                        state, 56, 120,
                    )
                    // The icon box is closed before its group ends, so both icon paths leave the
                    // row at the same depth.
                    GroupEnds.close(state, false, true, false, false)
                    state.endGroup(false)
                }
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(modifier, 8), state)
                val labelArrangement = Arrangements.labelArrangement
                // The text column holds one title line, plus a detail line for assets only.
                state.startGroup(-483455358)
                val labelPolicy = ColumnPolicies.measurePolicy(labelArrangement, columnAlignment, state)
                state.startGroup(-1323940314)
                val labelKey = state.compoundKey
                val labelLocals = state.currentLocals()
                val labelContent = androidx.compose.ui.layout.a.j(modifier)
                if (!hasNodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(nodeFactory)
                } else {
                    state.useNode()
                }
                NodeUpdater.update(state, labelPolicy, setPolicy)
                NodeUpdater.update(state, labelLocals, setLocals)
                if (state.inserting || state.nextSlot() != labelKey) {
                    NodeKeys.updateCompositeKey(labelKey, state, labelKey, setCompositeKey)
                }
                LayoutGroups.emitContent(state, labelContent, state, zero, 2058660585)
                state.startGroup(-262434265)
                // Assets show item.title(), and other items show the ui_add_address string; both
                // are resolved inside their own group.
                val title = if (isAsset) item.title() else ComposeSupport.textResource(R.string.ui_add_address, state)
                state.endGroup(false)
                val titleColor = WalletColors.primaryText
                val titleSize = TextUnits.sp(16)
                val fontSpec = FontStyles.label
                TextViews.text(
                    title, null, titleColor, titleSize, null, null, fontSpec, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, state, 1576320, 0, 130994,
                )
                state.startGroup(-262425391)
                // The detail line is drawn only for assets, formatted through
                // ResourceUi.formatValue in the secondary colour at the title's size and font.
                if (isAsset) {
                    TextViews.text(
                        ResourceUi.formatValue((item as UIAsset).detail()), null, WalletColors.secondaryText,
                        TextUnits.sp(16), null, null, fontSpec, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        state, 1576320, 0, 130994,
                    )
                }
                // Three identical closes follow the three layouts opened outside the icon box
                // (outer box, row, text column), innermost first, before the final endGroup.
                GroupEnds.close(state, false, false, true, false)
                GroupEnds.close(state, false, false, true, false)
                GroupEnds.close(state, false, false, true, false)
                state.endGroup(false)
                return
            }
        }
    }

    /**
     * Every tag forwards to render with the same arguments; the branch is chosen inside render.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (tag) {
            0 -> render(composer, flags)
            1 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}
