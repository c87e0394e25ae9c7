/*
 * Draws two dialogs through an explicit composer protocol: a signing dialog, and a dApp connection
 * dialog made of a header, an info card, connection details and cancel/confirm buttons. Each
 * function opens a restart group and folds the change state of each parameter into dirty bit
 * words. If every slot reports unchanged, it skips its body; otherwise it rebuilds. Click handlers
 * live in remembered slots and are rebuilt only when an input they capture has changed. Layout
 * nodes are created while inserting and reused afterwards. Closing the restart group returns a
 * scope whose update block calls the same function again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.managers.connect.WCContent
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.components.DAppConnectionType

object WalletConnectUi {

    @JvmStatic
    fun SignRequestDialog(
        content: WCContent.Sign,
        onConfirm: Function1<*, *>,
        onReject: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: UiComposer?,
        changed: Int,
    ) {
        // The cast fails for null or for any other composer type, so callers must pass this
        // implementation.
        val ue = composer as UiComposerImpl
        // The key must stay stable across compositions; endRestartGroup below closes this group on
        // both the skip path and the draw path.
        ue.startRestartGroup(1742286515)
        // Change-tracking bits, three per parameter
        var dirty: Int
        // Parameter i owns bits 3i+1 to 3i+3, and bit 0 is left to the caller. A zero slot means
        // the caller did not know the state, so the composer is asked: the slot becomes 4 if the
        // value changed and 2 if it is the same. For example, a changed content value sets the low
        // bits to 0b100.
        if ((changed and 0xe) == 0) {
            dirty = (if (ue.changed(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The function parameters use changedInstance, which compares by identity. Their slots
        // start at bits 4, 7 and 10, so "changed" reads 32, 256 and 2048.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (ue.changedInstance(onConfirm)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (ue.changedInstance(onReject)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (ue.changedInstance(onDismiss)) 2048 else 1024)
        }
        // Nothing changed since the last composition: skip the body
        if ((dirty and 0x16db) == 1170 && ue.isSkipping()) {
            // Mask 0x16db keeps bit 0 plus the low and high bit of each slot. 1170 requires every
            // low bit set, with bit 0 and every high bit clear. Slots of 2 (same) or 6 (static)
            // pass, while 4 (changed) fails. The skip also needs the composer to allow it.
            ue.skipToGroupEnd()
        } else {
            ue.startReplaceableGroup(-500694148)
            // onConfirm is left out because the dismiss action captures only content, onReject and
            // onDismiss. A change to onConfirm alone therefore keeps the remembered action.
            val invalid = (dirty and 0x1c00) == 2048 || (dirty and 0xe) == 4 || (dirty and 0x380) == 256
            var dismissRequest = ue.rememberedValue()
            // EMPTY marks a slot that was never written, so the first composition always builds
            // the action.
            if (invalid || dismissRequest === ComposerDefaults.EMPTY) {
                dismissRequest = SignRejectAction(content, onReject, onDismiss)
                ue.updateRememberedValue(dismissRequest)
            }
            val onDismissRequest = dismissRequest as Function0<*>
            // Closes the replaceable group opened just above; it must follow the remember step
            // before the dialog is emitted.
            ue.end(false)
            // 432 sets the slots of the options (bits 4-6) and of the content lambda (bits 7-9) to
            // 0b011. That is the same pattern defaulted parameters get below, so the dialog can
            // treat both as static.
            DialogComposables.dialog(
                onDismissRequest,
                DialogOptions(false, false, null, 23),
                ComposerUtils.composableLambda(
                    ue,
                    1441280074,
                    SignDialogContent(content, onDismiss, onConfirm, onReject),
                ),
                ue,
                432,
                0,
            )
        }
        // Lets the runtime call this function again on recomposition
        val restartScope = ue.endRestartGroup()
        if (restartScope != null) {
            // The block receives the caller's original changed value rather than dirty, so the
            // next run works out the slot states again.
            restartScope.updateBlock = SignRequestDialogRestart(content, onConfirm, onReject, onDismiss, changed)
        }
    }

    /**
     * Sixteen parameters at three bits each do not fit in one 32-bit word. The first ten use
     * changed/dirty and the last six use changed1/dirty1. The defaults word has one bit per
     * parameter in declaration order, from bit 0 for type up to 0x8000 for details.
     */
    @JvmStatic
    fun DAppConnectionDialog(
        type: DAppConnectionType?,
        title: String?,
        subtitle: String?,
        dAppIcon: String?,
        dAppTitle: String?,
        dAppUrl: String?,
        appIcon: String?,
        appTitle: String?,
        appUrl: String?,
        network: String?,
        networkIcon: Int?,
        onDismiss: Function0<*>?,
        sessionRequestData: WalletConnectSessionRequestData?,
        onConnect: Function1<*, *>?,
        onReject: Function1<*, *>?,
        details: String?,
        composer: UiComposer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val ue = composer as UiComposerImpl
        ue.startRestartGroup(-245084380)
        // Bits of "defaults" mark parameters that take their default value
        val defaultType = defaults and 1
        var dirty: Int
        // A defaulted parameter's slot is forced to 0b011 (6 here, then 0x30, 0x180 and so on).
        // The skip test accepts that value, so the composer is not asked about it.
        if (defaultType != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (ue.changed(type)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (ue.changed(title)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (ue.changed(subtitle)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (ue.changed(dAppIcon)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (ue.changed(dAppTitle)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            // From here on the same slot patterns appear in decimal. For dAppUrl, 196608 is 0b011
            // shifted to bits 16-18, and 131072 and 65536 mean changed and same.
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (ue.changed(dAppUrl)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (ue.changed(appIcon)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (ue.changed(appTitle)) 8388608 else 4194304)
        }
        // Kept in a variable because this bit also decides, further down, whether appUrl is
        // replaced by null.
        val defaultAppUrl = defaults and 0x100
        if (defaultAppUrl != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (ue.changed(appUrl)) 67108864 else 33554432)
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 805306368
        } else if ((0x70000000 and changed) == 0) {
            dirty = dirty or (if (ue.changed(network)) 536870912 else 268435456)
        }
        val defaultNetworkIcon = defaults and 0x400
        // dirty1 starts numbering its slots again at bit 1. networkIcon, onDismiss,
        // sessionRequestData, onConnect, onReject and details fill slots 0 to 5.
        var dirty1: Int
        if (defaultNetworkIcon != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (ue.changed(networkIcon)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((defaults and 0x800) != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (ue.changedInstance(onDismiss)) 32 else 16)
        }
        if ((defaults and 0x1000) != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (ue.changed(sessionRequestData)) 256 else 128)
        }
        if ((defaults and 0x2000) != 0) {
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if (ue.changedInstance(onConnect)) 2048 else 1024)
        }
        if ((defaults and 0x4000) != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((changed1 and 0xe000) == 0) {
            dirty1 = dirty1 or (if (ue.changedInstance(onReject)) 16384 else 8192)
        }
        val defaultDetails = 0x8000 and defaults
        if (defaultDetails != 0) {
            dirty1 = dirty1 or 0x30000
        } else if ((changed1 and 0x70000) == 0) {
            dirty1 = dirty1 or (if (ue.changed(details)) 131072 else 65536)
        }
        // These four are the only parameters that get substitute values. They feed both the body
        // and the restart block, so both branches must assign each one.
        val resolvedType: DAppConnectionType?
        val resolvedAppUrl: String?
        val resolvedNetworkIcon: Int?
        val resolvedDetails: String?
        // Nothing changed since the last composition: skip the body
        if ((dirty and 0x5b6db6db) == 306783378 && (0x5b6db and dirty1) == 74898 && ue.isSkipping()) {
            // 0x5b6db6db with 306783378 applies the per-slot 0b101/0b001 test to ten slots plus
            // bit 0. 0x5b6db with 74898 applies it to the six slots of dirty1. Both words must
            // pass.
            ue.skipToGroupEnd()
            // On skip the raw arguments pass through unchanged. Because the restart block receives
            // the same defaults mask, the next full run resolves them again.
            resolvedType = type
            resolvedAppUrl = appUrl
            resolvedNetworkIcon = networkIcon
            resolvedDetails = details
        } else {
            // When bit 0 of defaults is set, type becomes VERIFY even if the caller passed a
            // value.
            if (defaultType != 0) {
                resolvedType = DAppConnectionType.VERIFY
            } else {
                resolvedType = type
            }
            resolvedAppUrl = if (defaultAppUrl != 0) null else appUrl
            // With bit 0x400 set, the network icon falls back to the colored Ethereum drawable.
            resolvedNetworkIcon = if (defaultNetworkIcon != 0) R.drawable.ic_chain_ethereum_colored else networkIcon
            resolvedDetails = if (defaultDetails != 0) null else details
            val modifier = ModifierCompanion.INSTANCE
            val fillModifier = androidx.compose.foundation.layout.d.g(modifier)

            // Outer box
            ue.startReplaceableGroup(733328855)
            val topStart = Alignments.TOP_START
            val boxPolicy = BoxLayout.rememberBoxPolicy(topStart, false, ue)
            ue.startReplaceableGroup(-1323940314)
            val boxKey = ue.compoundKeyHash
            val boxLocalMap = ue.currentCompositionLocalScope()
            val nodeConstructor = UiNodeFactory.CONSTRUCTOR
            val boxContent = androidx.compose.ui.layout.a.j(fillModifier)
            // Computed once and checked again before each of the five nodes below, since every one
            // of them needs a NodeApplier.
            val validApplier = ue.applier is NodeApplier
            if (!validApplier) {
                ComposerUtils.invalidApplier()
            }
            ue.startReusableNode()
            // inserting is true while this part is composed for the first time, so a node is
            // created then. Later compositions move onto the existing node instead.
            if (ue.inserting) {
                ue.createNode(nodeConstructor)
            } else {
                ue.useNode()
            }
            val setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY
            NodeUpdater.set(ue, boxPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeFactory.SET_LOCAL_MAP
            NodeUpdater.set(ue, boxLocalMap, setLocalMap)
            val setCompositeKeyHash = UiNodeFactory.SET_COMPOSITE_KEY_HASH
            // The key hash is written on insertion, and afterwards only when the remembered value
            // differs from the current compound key.
            if (ue.inserting || ue.rememberedValue() != boxKey) {
                LayoutHelpers.applyCompositeKeyHash(boxKey, ue, boxKey, setCompositeKeyHash)
            }
            val columnModifier = androidx.compose.foundation.layout.c.r(
                LayoutBoxHelpers.startBoxContent(0, boxContent, SkippableNodeUpdater(ue), ue, 2058660585, modifier),
                0.0f,
                8f,
                0.0f,
                0.0f,
                13,
            )

            // Column with header and card
            ue.startReplaceableGroup(-483455358)
            // The column follows the same node sequence as the box: open a group, create or reuse
            // a node, set the policy and locals, then apply the key hash.
            val top = Arrangements.TOP
            val start = Alignments.START
            val columnPolicy = ColumnLayout.columnPolicy(top, start, ue)
            ue.startReplaceableGroup(-1323940314)
            val columnKey = ue.compoundKeyHash
            val columnLocalMap = ue.currentCompositionLocalScope()
            val columnContent = androidx.compose.ui.layout.a.j(columnModifier)
            if (!validApplier) {
                ComposerUtils.invalidApplier()
            }
            ue.startReusableNode()
            if (ue.inserting) {
                ue.createNode(nodeConstructor)
            } else {
                ue.useNode()
            }
            NodeUpdater.set(ue, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(ue, columnLocalMap, setLocalMap)
            if (ue.inserting || ue.rememberedValue() != columnKey) {
                LayoutHelpers.applyCompositeKeyHash(columnKey, ue, columnKey, setCompositeKeyHash)
            }
            LayoutHelpers.startSkippableContent(0, columnContent, SkippableNodeUpdater(ue), ue, 2058660585, 1241670050)
            // Pulls out the slots of onDismiss, sessionRequestData and onReject from dirty1. A
            // value of 32, 256 or 16384 respectively means that argument changed.
            val dataDirty = dirty1 and 0x380
            val onRejectDirty = dirty1 and 0xe000
            val onDismissDirty = dirty1 and 0x70
            // The header close action captures exactly these three inputs, so a change in any of
            // them rebuilds it.
            val headerInvalid = onRejectDirty == 16384 || dataDirty == 256 || onDismissDirty == 32
            var headerAction = ue.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (headerInvalid || headerAction === empty) {
                // The last argument (0 here, 1 for cancel) is the only difference between this
                // action and the cancel action.
                headerAction = SessionRequestAction(sessionRequestData, onReject, onDismiss, 0)
                ue.updateRememberedValue(headerAction)
            }
            val onClose = headerAction as Function0<*>
            ue.end(false)
            // Title, subtitle and dAppIcon sit in slots 1 to 3 in both signatures, so their bits
            // are forwarded without shifting.
            ModalHeaders.modalHeader(
                null,
                title,
                subtitle,
                dAppIcon,
                onClose,
                ue,
                (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
                1,
            )
            // 48 sets slot 1, the content lambda, to 0b011.
            CardContainers.card(
                null,
                ComposerUtils.composableLambda(ue, 1875336878, IndexedComposableBlock(11, resolvedType, appIcon)),
                ue,
                48,
                1,
            )
            val background = androidx.compose.foundation.a.c(modifier, ThemeColors.panelBackground)
            val spacing = 16f
            val paddedBackground = androidx.compose.foundation.layout.c.r(background, 0.0f, spacing, 0.0f, 0.0f, 13)

            // Bottom panel
            val panelPolicy = BoxHelpers.startBox(ue, 733328855, topStart, false, ue, -1323940314)
            // startBox receives the same group keys as the outer box, 733328855 and -1323940314,
            // and returns the panel's measure policy.
            val panelKey = ue.compoundKeyHash
            val panelLocalMap = ue.currentCompositionLocalScope()
            val panelContent = androidx.compose.ui.layout.a.j(paddedBackground)
            if (!validApplier) {
                ComposerUtils.invalidApplier()
            }
            ue.startReusableNode()
            if (ue.inserting) {
                ue.createNode(nodeConstructor)
            } else {
                ue.useNode()
            }
            NodeUpdater.set(ue, panelPolicy, setMeasurePolicy)
            NodeUpdater.set(ue, panelLocalMap, setLocalMap)
            if (ue.inserting || ue.rememberedValue() != panelKey) {
                LayoutHelpers.applyCompositeKeyHash(panelKey, ue, panelKey, setCompositeKeyHash)
            }
            LayoutHelpers.startSkippableContent(0, panelContent, SkippableNodeUpdater(ue), ue, 2058660585, -483455358)
            // The panel column reuses the top arrangement and start alignment of the outer column.
            val panelColumnPolicy = ColumnLayout.columnPolicy(top, start, ue)
            ue.startReplaceableGroup(-1323940314)
            val panelColumnKey = ue.compoundKeyHash
            val panelColumnLocalMap = ue.currentCompositionLocalScope()
            val panelColumnContent = androidx.compose.ui.layout.a.j(modifier)
            if (!validApplier) {
                ComposerUtils.invalidApplier()
            }
            ue.startReusableNode()
            if (ue.inserting) {
                ue.createNode(nodeConstructor)
            } else {
                ue.useNode()
            }
            NodeUpdater.set(ue, panelColumnPolicy, setMeasurePolicy)
            NodeUpdater.set(ue, panelColumnLocalMap, setLocalMap)
            if (ue.inserting || ue.rememberedValue() != panelColumnKey) {
                LayoutHelpers.applyCompositeKeyHash(panelColumnKey, ue, panelColumnKey, setCompositeKeyHash)
            }
            StringBuilderUtils.startContent(0, panelColumnContent, SkippableNodeUpdater(ue), ue, 2058660585)
            // Shifting dirty1 left by 6 moves networkIcon's slot from bits 1-3 to bits 7-9, and
            // details' slot from bits 16-18 to bits 22-24. Those are slots 2 and 7 of
            // connectionInfo, where resolvedNetworkIcon and resolvedDetails sit.
            val shiftedDirty = dirty1 shl 6
            // dirty shr 21 moves appUrl's slot from bits 25-27 down to bits 4-6, which is slot 1
            // of connectionInfo (resolvedAppUrl). appTitle, dAppTitle, dAppUrl and network go
            // through ?:, so their slots stay 0, the "unknown" value.
            ConnectionInfoViews.connectionInfo(
                appTitle ?: "",
                resolvedAppUrl,
                resolvedNetworkIcon,
                dAppTitle ?: "",
                dAppUrl ?: "",
                network ?: "",
                null,
                resolvedDetails,
                ue,
                ((dirty shr 21) and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00000),
                64,
            )
            androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, 25f), ue)

            // Row with cancel and confirm buttons
            ue.startReplaceableGroup(693286680)
            // The button row is built with the same node steps, using start arrangement and top
            // alignment.
            val rowPolicy = RowLayout.rowPolicy(Arrangements.START, Alignments.TOP, ue)
            ue.startReplaceableGroup(-1323940314)
            val rowKey = ue.compoundKeyHash
            val rowLocalMap = ue.currentCompositionLocalScope()
            val rowContent = androidx.compose.ui.layout.a.j(modifier)
            if (!validApplier) {
                ComposerUtils.invalidApplier()
            }
            ue.startReusableNode()
            if (ue.inserting) {
                ue.createNode(nodeConstructor)
            } else {
                ue.useNode()
            }
            NodeUpdater.set(ue, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(ue, rowLocalMap, setLocalMap)
            if (ue.inserting || ue.rememberedValue() != rowKey) {
                LayoutHelpers.applyCompositeKeyHash(rowKey, ue, rowKey, setCompositeKeyHash)
            }
            StringBuilderUtils.startContent(0, rowContent, SkippableNodeUpdater(ue), ue, 2058660585)
            val rowScope = ComposeConstants.INSTANCE
            val cancelModifier = StringBuilderUtils.weight(
                rowScope,
                androidx.compose.foundation.layout.d.g(modifier),
                1.0f,
            )
            // Label text is looked up through the composer, so a configuration change can produce
            // a different string.
            val cancelText = ComposerUtils.stringResource(R.string.ui_cancel, ue)
            val cancelColor = ThemeColors.cancelButton
            ue.startReplaceableGroup(1490845303)
            // Same three inputs as the header action, since cancel captures sessionRequestData,
            // onReject and onDismiss.
            val cancelInvalid = onRejectDirty == 16384 || dataDirty == 256 || onDismissDirty == 32
            var cancelAction = ue.rememberedValue()
            if (cancelInvalid || cancelAction === empty) {
                cancelAction = SessionRequestAction(sessionRequestData, onReject, onDismiss, 1)
                ue.updateRememberedValue(cancelAction)
            }
            val onCancel = cancelAction as Function0<*>
            ue.end(false)
            // 3456 sets slots 2 and 3 (the color and the true flag) to 0b011. Both come from a
            // constant and a literal.
            ButtonComponent.button(cancelModifier, cancelText, cancelColor, true, onCancel, ue, 3456, 0)
            androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.s(modifier, 12f), ue)
            val confirmModifier = StringBuilderUtils.weight(
                rowScope,
                androidx.compose.foundation.layout.d.g(modifier),
                1.0f,
            )
            val confirmText = ComposerUtils.stringResource(R.string.ui_confirm, ue)
            val confirmColor = ThemeColors.confirmButton
            ue.startReplaceableGroup(1490863096)
            // Confirm captures onConnect instead of onReject, so it watches onConnect's slot (2048
            // in bits 10-12) rather than onReject's.
            val confirmInvalid = dataDirty == 256 || (dirty1 and 0x1c00) == 2048 || onDismissDirty == 32
            var confirmAction = ue.rememberedValue()
            if (confirmInvalid || confirmAction === empty) {
                // Mode 2 together with onConnect marks this as the confirm action.
                confirmAction = SessionRequestAction(sessionRequestData, onConnect, onDismiss, 2)
                ue.updateRememberedValue(confirmAction)
            }
            val onConfirmClick = confirmAction as Function0<*>
            ue.end(false)
            ButtonComponent.button(confirmModifier, confirmText, confirmColor, true, onConfirmClick, ue, 3456, 0)
            // These calls unwind, innermost first, the groups and nodes opened since the outer
            // box. Every start above needs its matching end here, so adding or removing a layout
            // level means editing this sequence too.
            StringBuilderUtils.endLayoutGroups(ue, false, true, false, false)
            androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(modifier, spacing), ue)
            ue.end(false)
            ue.end(true)
            ue.end(false)
            ue.end(false)
            ue.end(false)
            StringBuilderUtils.endLayoutGroups(ue, true, false, false, false)
            StringBuilderUtils.endLayoutGroups(ue, true, false, false, false)
            StringBuilderUtils.endRootGroups(ue, true, false, false)
        }
        // Lets the runtime call this function again on recomposition
        val restartScope = ue.endRestartGroup()
        if (restartScope != null) {
            // The resolved values go back in place of type, appUrl, networkIcon and details. With
            // the unchanged defaults mask, the next run substitutes the same defaults for any that
            // were defaulted.
            restartScope.updateBlock = DAppConnectionDialogRestart(
                resolvedType,
                title,
                subtitle,
                dAppIcon,
                dAppTitle,
                dAppUrl,
                appIcon,
                appTitle,
                resolvedAppUrl,
                network,
                resolvedNetworkIcon,
                onDismiss,
                sessionRequestData,
                onConnect,
                onReject,
                resolvedDetails,
                changed,
                changed1,
                defaults,
            )
        }
    }
}
