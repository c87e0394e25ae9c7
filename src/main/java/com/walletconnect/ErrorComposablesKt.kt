/*
 * Renders a WCContent.Error in two composable functions that drive the composer directly.
 * showErrorDialog places ErrorSheetContent for the error inside a Surfaces.Container.
 * showErrorContent builds a box holding a row, with the error's icon and a column of title and
 * help text, over the error's background color. Both follow the same protocol: derive dirty flags
 * from changed, skip the body when the inputs are unchanged and the composer is skipping, and
 * register a restart block that reruns the function with its original arguments. Every group, node
 * and layout started must be ended in reverse order before endRestartGroup.
 */
@file:JvmName("ErrorComposablesKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.walletconnect

import androidx.compose.foundation.layout.IntrinsicSize
import com.telrivio.wallet.managers.connect.WCContent

fun showErrorDialog(
    hide: Function0<Unit>,
    content: WCContent.Error,
    composer: Composer?,
    changed: Int
) {
    // The composer must be a ComposerImpl; the cast throws on any other value, including null.
    val impl = composer as ComposerImpl
    impl.startRestartGroup(116981969)
    // Bits 1–3 of changed carry hide's state; when the caller left them zero, the composer
    // decides: 4 means changed, 2 means unchanged.
    val dirty = if ((changed and 0xe) == 0) {
        (if (impl.changedInstance(hide)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 4–6 do the same for content, with 32 for changed and 16 for unchanged.
    val fullDirty = if ((changed and 0x70) == 0) {
        dirty or (if (impl.changed(content)) 32 else 16)
    } else {
        dirty
    }
    // Worked case: hide unchanged (2) and content unchanged (16) mask to 18, so the body is
    // skipped while the composer is skipping; if content changed, 2 or 32 masks to 2 and the body
    // runs. Any other bit inside 0x5b, such as bit 0, also forces a run.
    if ((fullDirty and 0x5b) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The sheet body is passed as a keyed composable lambda, so ErrorSheetContent composes
        // inside the container with this error and hide callback.
        Surfaces.Container(
            null, null, null, null, null, 0, ColorHelpers.transparent, 0L, null,
            ResourcesUtils.composableLambda(impl, -109491808, ErrorSheetContent(content, hide)),
            impl, 806879232, 447
        )
    }
    // A non-null scope means this group read state; its block reruns the function with the
    // caller's original changed value, not the computed dirty flags.
    val endRestartGroup = impl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ErrorDialogRestart(hide, content, changed)
    }
}

fun showErrorContent(
    modifier: Modifier,
    content: WCContent.Error,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-630767329)
    // Bit 0 of defaults means no modifier was supplied; modifier's slot is then forced to 6, which
    // masks to 2 and counts as unchanged, and EmptyModifier is substituted only once the body
    // runs.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Bit 1 of defaults marks content as defaulted; its slot becomes 0x30, which masks to 16,
    // again counting as unchanged. Example: both defaulted gives 6 or 0x30, which masks to 18, so
    // the body may skip.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(content)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val size = IntrinsicSize.Max
        val sized = androidx.compose.foundation.layout.c.j(
            androidx.compose.foundation.layout.c.u(currentModifier, size),
            size
        )
        val backgroundColor = content.backgroundColor
        // iconSize also sets the corner shape of the background and the icon modifier below, so
        // changing it alters both.
        val iconSize = 24f
        val background = androidx.compose.foundation.layout.c.o(
            androidx.compose.foundation.a.d(sized, backgroundColor, CornerShapes.rounded(iconSize)),
            16f,
            8f
        )

        // Box
        impl.startReplaceableGroup(733328855)
        // Opens the box's layout and node groups; they are closed by one of the three
        // endLayoutGroups calls at the end, innermost layout first.
        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val boxKeyHash = impl.compoundKeyHash
        val boxLocals = impl.currentCompositionLocalMap
        val factory = UiNodeSetters.nodeFactory
        val boxContent = androidx.compose.ui.layout.a.j(background)
        // Computed once and reused for the row and column checks. Layout nodes can only be emitted
        // into a NodeApplier; otherwise invalidApplier is called and an exception is thrown.
        val applierOk = impl.applier is NodeApplier
        if (!applierOk) {
            ResourcesUtils.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        // On the first composition of this group a node is created from the factory; on later ones
        // the existing node is reused and only updated.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        Updater.set(impl, boxPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.setLocals
        Updater.set(impl, boxLocals, setLocals)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only on insert or when the remembered value differs, so an
        // unchanged node gets no extra update.
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            ComposeInline.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        // Starts the box's content; everything up to the closing endLayoutGroups calls becomes the
        // box's children.
        LayoutInline.startLayoutContent(0, boxContent, ComposerUpdater(impl), impl, 2058660585)

        // Row
        val rowAlignment = Alignments.centerVertically
        impl.startReplaceableGroup(693286680)
        // Row children are start-arranged and vertically centered; the node protocol used for the
        // box repeats with the row's own policy and locals.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocals = impl.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a.j(emptyModifier)
        if (!applierOk) {
            ResourcesUtils.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, rowPolicy, setMeasurePolicy)
        Updater.set(impl, rowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ComposeInline.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        LayoutInline.startLayoutContent(0, rowContent, ComposerUpdater(impl), impl, 2058660585)
        val iconModifier = androidx.compose.foundation.layout.d.p(emptyModifier, iconSize)
        // The painter is loaded from content.iconRes on each composition; its modifier is derived
        // from iconSize.
        androidx.compose.foundation.a.b(
            WalletComposables.painterResource(content.iconRes, impl),
            null, iconModifier, null, null, 0.0f, null, impl, 440, 120
        )
        // gap feeds both the call between the icon and the column and the call between the title
        // and the help text.
        val gap = 4f
        androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(emptyModifier, gap), impl)

        // Column
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocals = impl.currentCompositionLocalMap
        val columnContent = androidx.compose.ui.layout.a.j(emptyModifier)
        if (!applierOk) {
            ResourcesUtils.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(impl, columnPolicy, setMeasurePolicy)
        Updater.set(impl, columnLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            ComposeInline.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        // Here the content is invoked and its inner group opened by hand, where box and row use
        // startLayoutContent; the closing sequence treats all three alike.
        columnContent.invoke(ComposerUpdater(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        val titleText = content.titleText
        // Title and help text share textColor and differ only in size (16 vs 12 sp) and weight.
        val titleSize = TextUnits.sp(16)
        val titleWeight = AppFonts.semiBold
        val textColor = AppColors.primaryText
        Texts.Text(
            titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec(textColor, titleSize, null, titleWeight, null, 0, 0L, 16777180),
            impl, 0, 0, 65534
        )
        androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(emptyModifier, gap), impl)
        val helpText = content.helpText
        val helpSize = TextUnits.sp(12)
        val helpWeight = AppFonts.regular
        Texts.Text(
            helpText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyleSpec(textColor, helpSize, null, helpWeight, null, 0, 0L, 16777180),
            impl, 0, 0, 65534
        )
        // Each call closes one nested layout opened above: column, then row, then box. Removing or
        // reordering one leaves the composer's groups unbalanced.
        LayoutInline.endLayoutGroups(impl, false, true, false, false)
        LayoutInline.endLayoutGroups(impl, false, true, false, false)
        LayoutInline.endLayoutGroups(impl, false, true, false, false)
    }
    val endRestartGroup = impl.endRestartGroup()
    if (endRestartGroup != null) {
        // The original changed and defaults are passed so a restart resolves defaults the same
        // way; currentModifier is EmptyModifier here only if the body ran with the modifier
        // defaulted.
        endRestartGroup.block = ErrorContentRestart(currentModifier, content, changed, defaults)
    }
}
