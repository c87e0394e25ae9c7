/*
 * Implements several composable bodies behind one three-argument lambda class, chosen by kind.
 * Kind 0 composes one item of animated content, 1 sets up a subcomposed item layout, 2 returns a
 * cursor-drawing modifier, 3 and 4 render bottom-sheet bodies, 5 renders the connections screen
 * with its top bar and popup sheet, and any other value renders the receive screen. The four
 * captured values are cast differently per kind, so each caller must supply them in the shapes its
 * branch expects. invoke unpacks the arguments and, for kinds other than 0–2, dispatches to
 * renderSheetContent or renderPaddedContent. Callbacks are remembered in fixed-key groups and
 * rebuilt only when the values they close over change.
 */
package com.walletconnect

import androidx.compose.foundation.layout.FillElement
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.chat.ChatAttachmentMenus
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragmentCallbacks
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState

// Several composable bodies share this class; `kind` selects which one runs.
class BottomSheetRenderer(
    val capturedE: Any?,
    val capturedS: Any?,
    val capturedB: Any?,
    val capturedH: Any?,
    val kind: Int
) : LambdaBase(3), ComposableFunction3 {

    /**
     * invoke calls this only for kinds 3 and 4: kind 3 builds a padded column of menu rows; kind 4
     * hands its captured list and callbacks to StringEscaper.renderContent.
     */
    fun renderSheetContent(scope: BottomSheetScope, composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                // Skips only when the masked bits equal 16: bit 4 set, bits 0 and 6 clear.
                // Example: changed 16 with a skipping composer returns at once; changed 17 renders
                // because bit 0 is set.
                if ((changed and 0x51) == 16) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                val emptyModifier = EmptyModifier
                val padded = androidx.compose.foundation.layout.c.n(emptyModifier, 16f)
                // The captured values are cast to callbacks here; a caller that captured other
                // types fails at these casts.
                val hide = capturedE as Function0<Unit>
                val confirm = capturedS as Function0<Unit>
                val onDismiss = capturedB as Function1<Any?, Unit>
                val onBack = capturedH as Function1<Any?, Unit>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val factory = UiNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a.j(padded)
                // Layout nodes can only be emitted into a NodeApplier; otherwise invalidApplier is
                // called and an exception is thrown.
                if (impl.applier !is NodeApplier) {
                    ResourcesUtils.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A node is created from the factory on first insertion and reused with only
                // updates afterwards.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(impl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                Updater.set(impl, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is rewritten only on insert or when the remembered value differs.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeInline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Opens the column's content group plus an inner replaceable group; that inner
                // group is closed by the end call just after confirmSlot is read.
                ComposeInline.startLayoutContentWithGroup(0, materializer, ComposerUpdater(impl), impl, 2058660585, 1638837142)
                val empty = SlotDefaults.EMPTY

                // Non-short-circuit or makes both changed calls run; each call consumes a composer
                // slot, so skipping one would shift every later read. The pair is rebuilt when
                // hide or confirm changed, or when the slot is still empty.
                val confirmChanged = impl.changed(hide) or impl.changed(confirm)
                var confirmSlot = impl.rememberedValue()
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = CallbackPair(28, hide, confirm)
                    impl.updateRememberedValue(confirmSlot)
                }
                val onConfirmClick = confirmSlot as Function0<Unit>
                impl.end(false)
                ChatAttachmentMenus.ActionRow(onConfirmClick, impl, 0)

                // Each picker row gets its own fixed-key group so its remembered callback keeps
                // its slot; the first two close over onDismiss, the third over onBack, and all
                // three over hide.
                impl.startReplaceableGroup(1638840472)
                val firstChanged = impl.changed(hide) or impl.changed(onDismiss)
                var firstSlot = impl.rememberedValue()
                if (firstChanged || firstSlot == empty) {
                    firstSlot = PickCallbacks(1, hide, onDismiss)
                    impl.updateRememberedValue(firstSlot)
                }
                val onFirstPick = firstSlot as Function1<Any?, Unit>
                impl.end(false)
                ChatAttachmentMenus.PrimaryPickerRow(onFirstPick, impl, 0)

                impl.startReplaceableGroup(1638843896)
                val secondChanged = impl.changed(hide) or impl.changed(onDismiss)
                var secondSlot = impl.rememberedValue()
                if (secondChanged || secondSlot == empty) {
                    secondSlot = PickCallbacks(2, hide, onDismiss)
                    impl.updateRememberedValue(secondSlot)
                }
                val onSecondPick = secondSlot as Function1<Any?, Unit>
                impl.end(false)
                ChatAttachmentMenus.SecondaryPickerRow(onSecondPick, impl, 0)

                impl.startReplaceableGroup(1638847222)
                val thirdChanged = impl.changed(hide) or impl.changed(onBack)
                var thirdSlot = impl.rememberedValue()
                if (thirdChanged || thirdSlot == empty) {
                    thirdSlot = PickCallbacks(3, hide, onBack)
                    impl.updateRememberedValue(thirdSlot)
                }
                val onThirdPick = thirdSlot as Function1<Any?, Unit>
                impl.end(false)
                ChatAttachmentMenus.ExtraPickerRow(onThirdPick, impl, 0)

                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.h(emptyModifier, 60f), impl)
                // Unwinds, in reverse, the content group, the node (end(true)) and the two
                // replaceable groups opened for the column; the count must match the opens above.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 reads its captures as the dialog items, a selection callback, a
                // permission request and a launcher provider.
                val dialogItems = capturedE as List<*>
                val onSelect = capturedS as Function1<Any?, Unit>
                val requestCameraPermission = capturedB as Function0<Unit>
                val openDocumentLauncherProvider = capturedH as LauncherProvider
                StringEscaper.renderContent(
                    dialogItems,
                    onSelect,
                    requestCameraPermission,
                    openDocumentLauncherProvider,
                    composer,
                    3080,
                    0
                )
            }
        }
    }

    /**
     * Kind 5 renders the connections screen; any other kind renders the receive screen. Both first
     * settle paddings' change state in bits 1–3 of flags.
     */
    fun renderPaddedContent(paddings: PaddingValues, composer: Composer, changed: Int) {
        val empty = SlotDefaults.EMPTY
        var flags = changed
        when (kind) {
            5 -> {
                // If the caller left bits 1–3 zero, the composer decides: 4 if paddings changed,
                // else 2. With the caller's bit 4 set, unchanged paddings give 18 under 0x5b and
                // the body may skip.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (!(composer as ComposerImpl).changed(paddings)) 2 else 4)
                }
                if ((flags and 0x5b) == 18) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                val connectState = capturedE as WalletConnectState
                val connections = connectState.connections
                val loading = connectState.isLoading
                val fillElement: FillElement = androidx.compose.foundation.layout.d.c
                val onRetry = capturedS as Function0<Unit>
                val onClose = capturedB as Function1<Any?, Unit>
                // Shifting flags by 3 moves paddings' state from bits 1–3 to bits 4–6, the slot of
                // the second argument, where paddings sits; for example, flags 4 (changed) becomes
                // 32. The other bits are fixed.
                WalletUiUtils.renderConnectionsScreen(
                    connections,
                    paddings,
                    onRetry,
                    loading,
                    onClose,
                    fillElement,
                    composer,
                    (flags shl 3) and 0x70 or 0x30008,
                    0
                )
                // True only while the popup is ConnectPopupIdle; it is passed as the top bar's
                // first argument.
                val isSwap = connectState.popup is ConnectPopupIdle
                val title = ResourcesUtils.stringRes(R.string.ui_connect_to_your_fvority_dApp, composer)
                val impl = composer as ComposerImpl
                // Both top-bar callbacks are remembered under their own fixed keys and rebuilt
                // through the helper, with different ids, only when onClose changed or the slot is
                // empty; otherwise the stored value is reused.
                impl.startReplaceableGroup(-1578231744)
                val firstChanged = impl.changed(onClose)
                val firstSlot = impl.rememberedValue()
                val onFirst = (if (firstChanged || firstSlot == empty) {
                    RememberHelpers.rememberConnectCallback(26, onClose, impl)
                } else {
                    firstSlot
                }) as Function1<Any?, Unit>
                impl.end(false)
                // fragmentAction is not remembered, so a new instance is built on every
                // composition.
                val fragmentAction = FragmentCallbacks(1, capturedH as WalletConnectFragment)
                val icon = AppIcons.connectAction
                impl.startReplaceableGroup(-1578226488)
                val secondChanged = impl.changed(onClose)
                val secondSlot = impl.rememberedValue()
                val onSecond = (if (secondChanged || secondSlot == empty) {
                    RememberHelpers.rememberConnectCallback(27, onClose, impl)
                } else {
                    secondSlot
                }) as Function1<Any?, Unit>
                impl.end(false)
                TopBars.ScreenTopBar(isSwap, onFirst, title, fragmentAction, 0L, icon, onSecond, impl, 196608, 16)
                // Only request and result popups open a modal sheet; idle, hidden and any other
                // state add nothing.
                when (val popup = connectState.popup) {
                    is ConnectPopupIdle -> {}
                    is ConnectPopupRequest, is ConnectPopupResult -> {
                        // The dismiss action is remembered inside this branch's own group, so its
                        // slot exists only while a sheet is shown.
                        impl.startReplaceableGroup(-1578199645)
                        val dismissChanged = impl.changed(onClose)
                        val dismissSlot = impl.rememberedValue()
                        val onDismiss = (if (dismissChanged || dismissSlot == empty) {
                            RememberHelpers.rememberConnectAction(21, onClose, impl)
                        } else {
                            dismissSlot
                        }) as Function0<Unit>
                        impl.end(false)
                        // The sheet body is a keyed composable lambda; PopupContent receives
                        // paddings, the popup, the whole state and onClose.
                        BottomSheets.ModalSheet(
                            onDismiss,
                            SheetProperties(false, false, null, 23),
                            ResourcesUtils.composableLambda(
                                impl,
                                1044673299,
                                PopupContent(paddings, popup, connectState, onClose, 3)
                            ),
                            impl,
                            432,
                            0
                        )
                    }
                    ConnectPopupHidden -> {}
                    else -> {}
                }
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if (!(composer as ComposerImpl).changed(paddings)) 2 else 4)
                }
                if ((flags and 0x5b) == 18) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return
                    }
                }
                // Receive branch: every callback closing over onBack is remembered under its own
                // key and rebuilt only when onBack changes.
                val state = capturedE as ReceiveState
                val showTron = state.getShowTronAlert()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(935331728)
                val onBack = capturedS as Function1<Any?, Unit>
                val backChanged = impl.changed(onBack)
                val backSlot = impl.rememberedValue()
                val onTopBarBack = (if (backChanged || backSlot == empty) {
                    RememberHelpers.rememberReceiveCallback(6, onBack, impl)
                } else {
                    backSlot
                }) as Function1<Any?, Unit>
                impl.end(false)
                val fragment = capturedH as ReceiveFragment
                // The two fragment callbacks given to the top bar are created fresh on each
                // composition.
                ReceiveBars.ReceiveTopBar(
                    showTron,
                    onTopBarBack,
                    ReceiveFragmentCallbacks(fragment, 0),
                    FragmentCallbacks(18, fragment),
                    impl,
                    0
                )
                // All display values are read from the state on each composition; nothing here
                // caches them.
                val details: CoinDetails = state.getCoinDetails()
                val address = state.getAddress()
                val ens = state.getEns()
                val balance: CoinBalanceData = state.getBalance()
                val shouldWarn = state.getShouldShowTronWarning()
                val hide = state.getHideBalances()
                val fillElement: FillElement = androidx.compose.foundation.layout.d.c
                val onCoin = capturedB as Function0<Unit>
                impl.startReplaceableGroup(935361673)
                val firstChanged = impl.changed(onBack)
                val firstSlot = impl.rememberedValue()
                val firstAction = (if (firstChanged || firstSlot == empty) {
                    RememberHelpers.rememberReceiveAction(19, onBack, impl)
                } else {
                    firstSlot
                }) as Function0<Unit>
                impl.end(false)
                impl.startReplaceableGroup(935363917)
                val secondChanged = impl.changed(onBack)
                val secondSlot = impl.rememberedValue()
                val secondAction = (if (secondChanged || secondSlot == empty) {
                    RememberHelpers.rememberReceiveAction(20, onBack, impl)
                } else {
                    secondSlot
                }) as Function0<Unit>
                impl.end(false)
                impl.startReplaceableGroup(935371063)
                val thirdChanged = impl.changed(onBack)
                val thirdSlot = impl.rememberedValue()
                val thirdCallback = (if (thirdChanged || thirdSlot == empty) {
                    RememberHelpers.rememberReceiveCallback(7, onBack, impl)
                } else {
                    thirdSlot
                }) as Function1<Any?, Unit>
                impl.end(false)
                // Shifting flags by 18 moves paddings' bits 1–3 to bits 19–21, the slot of the
                // seventh argument, where paddings sits; for example, flags 4 becomes 0x100000.
                // The other bits are fixed.
                WalletComposables.ReceiveContent(
                    details,
                    address,
                    ens,
                    balance,
                    onCoin,
                    true,
                    paddings,
                    firstAction,
                    secondAction,
                    hide,
                    fillElement,
                    shouldWarn,
                    thirdCallback,
                    impl,
                    (flags shl 18) and 0x380000 or 0x31000,
                    6
                )
            }
        }
    }

    /**
     * Unpacks the three arguments per kind; an argument of the wrong type fails at its cast. Kinds
     * 0–2 are handled inline, 3 and 4 go to renderSheetContent, and 5 and every other value go to
     * renderPaddedContent.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = SlotDefaults.EMPTY
        when (kind) {
            0 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 1–3 hold the scope's state, filled in from the composer when the caller
                // left them zero: 4 if changed, else 2.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skipper = composer as ComposerImpl
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                val transitionScope = capturedE as ContentTransitionScope
                // A disposable effect keyed on the scope is registered with ContentDisposer, which
                // receives the captured StateList, the captured key and the transition scope.
                Effects.disposableEffect(
                    scope,
                    ContentDisposer(0, capturedB as StateList, capturedS, transitionScope),
                    composer
                )
                val targetSizes = transitionScope.targetSizes
                // Records the scope's a value under the captured key in targetSizes on each
                // composition, replacing any earlier entry for that key.
                targetSizes.put(capturedS, (scope as AnimatedVisibilityScopeImpl).a)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                // ContentScope is created only when the slot is empty; with no keys, the same
                // instance is reused for the life of this group.
                var contentScope = impl.rememberedValue()
                if (contentScope == empty) {
                    contentScope = ContentScope()
                    impl.updateRememberedValue(contentScope)
                }
                // After the group closes, the captured content lambda is called with the scope,
                // the captured key, the composer and flags 0.
                impl.end(false)
                (capturedH as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope as ContentScope, capturedS, impl, 0)
                return Unit
            }
            1 -> {
                val stateHolder = p1 as SaveableHolder
                val composer = p2 as Composer
                val itemProviderState = capturedH as ObservableState
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                // Created only the first time; a different stateHolder on a later composition does
                // not replace the stored factory.
                var factorySlot = impl.rememberedValue()
                if (factorySlot == empty) {
                    factorySlot = ItemContentFactory(stateHolder, ItemProviderLambdas(itemProviderState, 2))
                    impl.updateRememberedValue(factorySlot)
                }
                impl.end(false)
                val itemContentFactory = factorySlot as ItemContentFactory
                impl.startReplaceableGroup(-492369756)
                // The subcompose state wraps a reuse policy built from that factory and is also
                // created only once.
                var layoutSlot = impl.rememberedValue()
                if (layoutSlot == empty) {
                    layoutSlot = SubcomposeState(ItemReusePolicy(itemContentFactory))
                    impl.updateRememberedValue(layoutSlot)
                }
                impl.end(false)
                val subcomposeState = layoutSlot as SubcomposeState
                val prefetchState = capturedE as PrefetchState?
                impl.startReplaceableGroup(-1523807258)
                // Prefetching runs only when a prefetch state was captured; the group opened just
                // above wraps this branch either way, so slots stay aligned.
                if (prefetchState != null) {
                    PrefetchHelpers.prefetcher(prefetchState, itemContentFactory, subcomposeState, impl, 576)
                }
                impl.end(false)
                val modifier = capturedS as Modifier
                val measure = capturedB as Function2<Any?, Any?, Any?>
                impl.startReplaceableGroup(511388516)
                // The measure lambda is rebuilt when the factory or the captured measure function
                // changes; both changed calls run because or does not short-circuit.
                val policyChanged = impl.changed(itemContentFactory) or impl.changed(measure)
                var policySlot = impl.rememberedValue()
                if (policyChanged || policySlot == empty) {
                    policySlot = MeasureLambdas(3, itemContentFactory, measure)
                    impl.updateRememberedValue(policySlot)
                }
                impl.end(false)
                SubcomposeHelpers.subcomposeLayout(
                    subcomposeState,
                    modifier,
                    policySlot as Function2<Any?, Any?, Any?>,
                    impl,
                    8,
                    0
                )
                return Unit
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val impl = composer as ComposerImpl
                // Opens two groups and reads the alpha slot; the inner group closes right after
                // it, the outer one just before returning.
                var alphaSlot = RememberHelpers.startGroupsAndRemember(impl, 1634330012, -492369756)
                if (alphaSlot == empty) {
                    // Cursor alpha starts fully opaque at 1.0.
                    alphaSlot = AnimatableFactory.create(1.0f)
                    impl.updateRememberedValue(alphaSlot)
                }
                impl.end(false)
                val cursorAlpha = alphaSlot as FloatAnimatable
                val brush = capturedE as Brush?
                val isSolid = brush is SolidBrush
                // A solid brush with this color draws no cursor.
                var drawCursor = true
                if (isSolid && (brush as SolidBrush).color == androidx.compose.ui.graphics.Color.Unspecified) {
                    drawCursor = false
                }
                val inputState = capturedS as TextInputState
                val result: Modifier
                // The cursor is drawn only while the field has focus, the selection is collapsed
                // to a caret and the brush is not a solid Unspecified color; otherwise
                // EmptyModifier is returned in place of the incoming modifier.
                if (inputState.hasFocus() &&
                    SelectionRange.isCollapsed((capturedB as TextValue).selection) &&
                    drawCursor
                ) {
                    val value = capturedB as TextValue
                    val selection = SelectionRange(value.selection)
                    val blink = CursorBlink(cursorAlpha, null)
                    // The blink effect is launched with the current text and selection and drives
                    // cursorAlpha.
                    Effects.launchedEffect(value.text, selection, blink, impl)
                    // The draw lambda reads cursorAlpha, the captured offset map, the value, the
                    // input state and the brush.
                    result = androidx.compose.ui.draw.a.f(
                        modifier,
                        DrawLambdas(cursorAlpha, capturedH as OffsetMap, value, inputState, brush, 1)
                    )
                } else {
                    result = EmptyModifier
                }
                impl.end(false)
                return result
            }
            3 -> {
                renderSheetContent(p1 as BottomSheetScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                // Kind 4 shares renderSheetContent with kind 3, which then takes its non-3 branch.
                renderSheetContent(p1 as BottomSheetScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Every kind not matched above, including values above 5 and negative ones,
                // renders the receive screen.
                renderPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
