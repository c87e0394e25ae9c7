/*
 * Implements a single two-argument function object whose behaviour is chosen by the integer
 * variant, with up to three captured values whose types depend on that variant. invoke(p1, p2)
 * handles three non-UI cases itself: eight-column grid cell sizes and positions (0), a threshold
 * between two anchor keys (4), and a wallet reorder that also persists the order and resets slide
 * states (11). Every other variant goes to invoke(composer, changed), which emits Compose UI. Most
 * UI branches follow one sequence: skip check, measure policy, node creation or reuse, setters,
 * materialize, content, then end calls that balance the groups opened.
 */
package com.walletconnect

import android.graphics.Picture
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseFragment
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseState
import com.telrivio.wallet.ui.components.drag.SlideState
import com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsFragment
import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The captured values are untyped; each branch casts them to the types it expects, so building an
 * instance with a variant whose captures do not match throws ClassCastException when it is
 * invoked. The 2 passed to LambdaBase matches the two parameters of invoke.
 */
class ComposeCaseLambda(
    val variant: Int,
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

  /**
   * Builds variant 3 and stores the arguments out of declaration order: padding becomes capturedA,
   * state becomes capturedB and content becomes capturedC, which is the layout branch 3 reads
   * back.
   */
  constructor(
      state: MutableState,
      padding: ComposeSurface,
      content: ComposeLambdaHolder,
  ) : this(3, padding, state, content)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val done = Unit
    // The captures are copied into locals once, and every branch below reads them only through
    // these locals.
    val caseIndex = variant
    val third = capturedC
    val second = capturedB
    val first = capturedA
    when (caseIndex) {
      0 -> {
        val density = p1 as Density
        val constraints = (p2 as Constraints).value
        // An unbounded maximum width cannot be split into fixed columns, so a grid placed in a
        // horizontally scrolling parent fails here instead of producing Int.MAX_VALUE-based sizes.
        if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
          throw IllegalArgumentException(
            "LazyVerticalGrid's width should be bound by parent.".toString()
          )
        }
        // Only the horizontal padding of the captured surface is subtracted, so availableWidth is
        // the width the cells and gaps must share.
        val padding = first as ComposeSurface
        val direction = LayoutDirection.Ltr
        val startPadding = androidx.compose.foundation.layout.c.f(padding, direction)
        val horizontalPadding = androidx.compose.foundation.layout.c.e(padding, direction) + startPadding
        val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
        val spacingSource = third as SizeSource
        // The spacing source supplies both the gap width used to size cells and the arrange step
        // that places them, so both steps use the same spacing.
        val spacingPx = density.roundToPx(spacingSource.spacing())
        // Eight fixed columns: the width left after seven gaps is split evenly,
        // the remainder going one pixel each to the first cells.
        val gridWidth = availableWidth - spacingPx * 7
        // Example: availableWidth 403 and spacingPx 8 give gridWidth 403 - 56 = 347, cellWidth 43
        // and remainder 3, so the sizes are 44, 44, 44, 43, 43, 43, 43, 43, which add up to 347.
        val cellWidth = gridWidth / 8
        val remainder = gridWidth % 8
        val cellSizes = ArrayList<Int>(8)
        // The loop always produces exactly eight entries, and each remainder pixel goes to a cell
        // with a lower index first.
        for (index in 0 until 8) {
          cellSizes.add((if (index < remainder) 1 else 0) + cellWidth)
        }
        val sizes = ListConversions.toIntArray(cellSizes)
        // positions starts zeroed and is filled in place by arrange, which computes the start of
        // each cell from the sizes and the same available width.
        val positions = IntArray(sizes.size)
        spacingSource.arrange(density, availableWidth, sizes, LayoutDirection.Ltr, positions)
        return GridSlots(sizes, positions)
      }
      // These variants produce UI, so the second argument is treated as the composer's changed
      // flags and the work is done by the composer overload, which returns Unit.
      1, 2, 3, 5, 6, 7, 8, 9, 10 -> {
        this.invoke(p1 as Composer, (p2 as Number).toInt())
        return done
      }
      // The two floats are mapped to keys through the captured anchor map. The captured function
      // turns the pair of keys into a ThresholdProvider, and that provider computes the final
      // value from density and the raw from and to values.
      4 -> {
        val from = (p1 as Number).toFloat()
        val to = (p2 as Number).toFloat()
        val anchors = first as Map<*, *>
        val fromKey = MapLookups.keyFor(from, anchors)
        val toKey = MapLookups.keyFor(to, anchors)
        // The key pair is passed in from, to order, so an asymmetric threshold function can give a
        // different provider for each direction.
        val threshold = (second as Function2<Any?, Any?, Any?>).invoke(fromKey, toKey)
        val density = third as Density
        return (threshold as ThresholdProvider).threshold(density, from, to)
      }
      // Handles a drag reorder. The list is mutated in place, the new order is written through the
      // view model, and the slide state of every wallet is reset.
      11 -> {
        val fromIndex = (p1 as Number).toInt()
        val toIndex = (p2 as Number).toInt()
        val wallets = first as MutableList<UIWalletData>
        // toIndex is applied after the removal. For example, with [A, B, C], moving from 0 to 2
        // removes A to give [B, C], then inserts A at 2 to give [B, C, A].
        val moved = wallets.get(fromIndex)
        wallets.removeAt(fromIndex)
        wallets.add(toIndex, moved)
        val model = SettingsWalletsFragment.getViewModel(second as SettingsWalletsFragment)
        // Only the walletData of each UI entry is passed on, in the new order, and the list is
        // sized from the wallet count.
        val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(wallets))
        val iterator = wallets.listIterator()
        while (iterator.hasNext()) {
          list.add(iterator.next().walletData)
        }
        // The order update runs as a coroutine on the main dispatcher in the view model's scope,
        // so this call returns before the update completes. The slide reset below does not wait
        // for it.
        ViewModelScopes.scopeOf(model).launch(
          Dispatchers.Main,
          block = (WalletOrderUpdate(model, list, null) as suspend CoroutineScope.() -> Unit),
        )
        val slideStates = third as MutableMap<Any?, Any?>
        val capacity = MapCapacity.forSize(CollectionSizes.sizeOrDefault(wallets))
        // The initial capacity is never below 16, however few wallets there are.
        val resetStates = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        val walletIterator = wallets.listIterator()
        while (walletIterator.hasNext()) {
          val wallet = walletIterator.next()
          resetStates.put(wallet, SlideState.NONE)
        }
        // putAll overwrites the state of every wallet now in the list with NONE. Keys that are not
        // in the list keep whatever state they had.
        slideStates.putAll(resetStates)
        return done
      }
      else -> {
        this.invoke(p1 as Composer, (p2 as Number).toInt())
        return done
      }
    }
  }

  /**
   * Emits the UI for the variant using the captured values. Every branch except 10 starts with a
   * skip check. When the masked changed bits equal 2 and the composer reports it is skipping, the
   * branch calls skipToGroupEnd and returns without emitting anything, so recomposition reuses the
   * previous output.
   */
  fun invoke(composer: Composer, changed: Int) {
    val startAlignment = Alignments.start
    val companion = ModifierCompanion.instance
    val modifier: Accumulator = companion
    val zero = 0
    val topStart = Alignments.topStart
    // The captures are read again here because this overload can also be called directly from
    // invoke(p1, p2) for the UI variants.
    val caseIndex = this.variant
    val third = this.capturedC
    val second = this.capturedB
    val first = this.capturedA
    when (caseIndex) {
      1 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        val outerModifier = first as Accumulator
        val manager = second as ComposeViewState
        // The focus handler and several SelectionModifierLambda instances all share the same
        // manager, so the focus, key and layout callbacks act on a single selection state.
        val focusHandler = ComposeFocusHandler(manager, 3)
        // The pointer input with ComposeEffectBody is attached only while the manager has focus.
        // Otherwise the chain starts from the plain modifier.
        val focusModifier =
          androidx.compose.ui.focus.a.u(
            androidx.compose.ui.focus.a.j(
              androidx.compose.ui.layout.a.k(
                if (manager.hasFocus()) PointerInputs.pointerInput(modifier, Unit, ComposeEffectBody(manager, focusHandler, null)) else modifier,
                SelectionModifierLambda(manager, 4),
              ),
              manager.focusRequester,
            ),
            SelectionModifierLambda(manager, 5),
          )
        // showMagnifier starts as 1 and is cleared below unless a handle is being dragged in touch
        // mode over a non-empty selection.
        var showMagnifier = 1
        val focusableModifier = androidx.compose.foundation.b.a(null, focusModifier, true)
        val touchModeCallback = SelectionModifierLambda(manager, 6)
        val keyModifier =
          androidx.compose.ui.input.key.a.c(
            PointerInputs.pointerInput(focusableModifier, 8675309, ComposeKeyEffectBody(touchModeCallback, null)),
            SelectionModifierLambda(manager, 7),
          )
        if (manager.draggingHandle() != null && manager.isInTouchMode()) {
          val selection = manager.selection()
          // A null selection, or one whose start equals its end, counts as collapsed, so no
          // magnifier is shown for a caret alone.
          if (if (selection == null) true else selection.start == selection.end) {
            showMagnifier = 0
          }
        } else {
          showMagnifier = 0
        }
        // The magnifier is appended only when both the selection conditions and
        // MagnifierSupport.isSupported() hold. In every other case the plain modifier keeps the
        // chain unchanged.
        val fullModifier =
          outerModifier.then(
            keyModifier.then(
              if (showMagnifier != 0 && MagnifierSupport.isSupported()) GenericArrayTypeImpl.magnifier(modifier, MagnifierLambda(8, manager)) else modifier
            )
          )
        val content = third as Function2<Any?, Any?, Any?>
        // The captured content is not called directly. It is wrapped in ComposeSlotLambda together
        // with the manager and laid out under the combined modifier.
        GenericArrayTypeImpl.layout(fullModifier, GenericArrayTypeImpl.composableLambda(composer, 1375295262, ComposeSlotLambda(7, content, manager)), composer, 48, 0)
        return
      }
      2 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // title and text may be null. Only the body is required and is always invoked.
        val title = first as Function2<Any?, Any?, Any?>?
        val text = second as Function2<Any?, Any?, Any?>?
        val body = third as Function2<Any?, Any?, Any?>
        val impl = composer as ComposerImpl
        // The two replaceable groups, the reusable node and the materialize step open nested
        // scopes that the four end calls at the bottom close in reverse order. Adding or removing
        // one without the other unbalances the composer's group stack.
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val nodeFactory = ComposeNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a.j(modifier)
        // invalidApplier is followed by an unconditional throw, so execution continues only when
        // the applier is an ApplierMarker.
        if (!(impl.applier is ApplierMarker)) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        // The node is created on first composition and reused on later recompositions. The setters
        // that follow apply to whichever node is current.
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeSetter.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids redundant updates on every recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeUpdater.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, materialized, impl, zero, 2058660585)
        // A header slot is wrapped in a composable lambda only when its function is non-null, so
        // HeaderSlots.render receives null for any header that is missing.
        HeaderSlots.render(
          ColumnScopeHolder.instance,
          if (title != null) GenericArrayTypeImpl.composableLambda(impl, 620104160, ScreenContentLambda(title, 1)) else null,
          if (text != null) GenericArrayTypeImpl.composableLambda(impl, 1965858367, ScreenContentLambda(text, 3)) else null,
          impl,
          6,
        )
        // The body goes after the header slots inside the same column.
        body.invoke(impl, zero)
        impl.end(false)
        impl.end(true)
        impl.end(false)
        impl.end(false)
        return
      }
      3 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The content color is read from the state holder on each recomposition and provided to
        // everything composed inside the scaffold content lambda.
        val provided = ContentColorLocals.localContentColor.provides(
          ColorValue.box(((second as ComposeStateHolder).getValue() as ColorValue).value)
        )
        val padding = first as ComposeSurface
        val content = third as ComposeLambdaHolder
        LocalProviders.provide(provided, GenericArrayTypeImpl.composableLambda(composer, -1699085201, ScaffoldContentLambda(padding, content, 1)), composer, 48)
        return
      }
      5 -> {
        // This branch and branch 6 test the mask 3, while the other branches test 0xb.
        if ((changed and 3) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        val columnScope = first as ComposeScaffoldSlot
        val paddedModifier = androidx.compose.foundation.layout.c.m(modifier, DialogPaddings.content)
        // Content is centered horizontally whenever the second captured function is non-null.
        // Otherwise it stays aligned to the start.
        val alignment = if ((second as Function2<Any?, Any?, Any?>?) != null) Alignments.centerHorizontally else startAlignment
        val alignedModifier = (columnScope as ColumnScopeHolder).align(paddedModifier, alignment)
        val content = third as Function2<Any?, Any?, Any?>
        val impl = composer as ComposerImpl
        // startBox opens the box groups and returns the top-start measure policy that is used as
        // the node's measure policy below.
        val boxPolicy = LayoutSetup.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val nodeFactory = ComposeNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a.j(alignedModifier)
        if (!(impl.applier is ApplierMarker)) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, boxPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeSetter.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeUpdater.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, materialized, impl, zero, 2058660585)
        // The captured content is invoked inside the box after the node is set up, then the four
        // end calls close the box.
        content.invoke(impl, zero)
        impl.end(false)
        impl.end(true)
        impl.end(false)
        impl.end(false)
        return
      }
      6 -> {
        if ((changed and 3) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The modifier combines the captured modifier, a vertical padding, a Max intrinsic size
        // and the captured dimension, applied in that order.
        val scrollModifier =
          androidx.compose.foundation.a.p(
            androidx.compose.foundation.layout.c.u(
              androidx.compose.foundation.layout.c.p(first as Accumulator, 0.0f, MenuSizes.verticalPadding, 1),
              IntrinsicSize.Max,
            ),
            second as ComposeDimension,
          )
        val content = third as ComposeLambdaHolder
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val nodeFactory = ComposeNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a.j(scrollModifier)
        if (!(impl.applier is ApplierMarker)) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeSetter.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeUpdater.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, materialized, impl, zero, 2058660585)
        // Unlike branch 2, the content here receives a column scope as its receiver, with 6 passed
        // as its flags.
        content.invoke(ColumnScopeHolder.instance, impl, 6)
        impl.end(false)
        impl.end(true)
        impl.end(false)
        impl.end(false)
        return
      }
      7 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The three captures are passed straight through, in order, to the theme host.
        ThemeHost.provide(first as GoogleRenderer, second as ThemeTokens, third as Function2<Any?, Any?, Any?>, composer, 72)
        return
      }
      8 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        val localView = AndroidCompositionLocals_androidKt.f
        val impl = composer as ComposerImpl
        // Reads the parent of the current view so the window gravity can be changed. The chained
        // casts require the composition to be hosted in a dialog layout view.
        val parent: ViewParent? = (impl.consume(localView) as View).getParent()
        // Anchor the dialog window to the bottom of the screen.
        ((parent as DialogWindowHolder) as DialogLayoutView).window.setGravity(80)
        val edgePadding = 16f
        // The card gets 16 of padding on both sides and 40 at the bottom, then a surface
        // background with a rounded shape of 34.
        val cardModifier =
          androidx.compose.foundation.a.d(
            androidx.compose.foundation.layout.d.g(
              androidx.compose.foundation.layout.c.r(modifier, edgePadding, 0.0f, edgePadding, 40f, 2)
            ),
            AppColors.surface,
            Shapes.rounded(34f),
          )
        val fragment = first as SecretPhraseFragment
        val state = second as SecretPhraseState
        val onEvent = third as Function1<Any?, Any?>
        // Opens the outer card box. The column, header box and close box below are nested inside
        // it, and the ends at the bottom of this branch close them in reverse.
        val boxPolicy = LayoutSetup.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val nodeFactory = ComposeNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a.j(cardModifier)
        // The applier check is computed once and reused for every nested node in this branch.
        val validApplier = impl.applier is ApplierMarker
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        ComposeSetter.set(impl, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.setLocalMap
        ComposeSetter.set(impl, localMap, setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeUpdater.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, materialized, impl, zero, 2058660585)
        val centerAlignment = Alignments.centerHorizontally
        // The column inside the card centers its children horizontally. The value passed through
        // foundation.a.p comes from the composer, so it is retained across recompositions.
        val columnModifier =
          androidx.compose.foundation.a.p(
            androidx.compose.foundation.layout.d.g(modifier),
            androidx.compose.foundation.a.n(impl),
          )
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap = impl.currentCompositionLocalMap()
        val columnMaterialized = androidx.compose.ui.layout.a.j(columnModifier)
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, columnPolicy, setMeasurePolicy)
        ComposeSetter.set(impl, columnLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
          ComposeUpdater.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, columnMaterialized, impl, zero, 2058660585)
        // Emits a spacer of edgePadding and returns the modifier used for the header box aligned
        // to the top end.
        val headerModifier = ComposeUpdater.spacer(companion, edgePadding, impl, companion)
        val headerPolicy =
          LayoutSetup.startBox(impl, 733328855, Alignments.topEnd, false, impl, -1323940314)
        val headerKeyHash = impl.compoundKeyHash
        val headerLocalMap = impl.currentCompositionLocalMap()
        val headerMaterialized = androidx.compose.ui.layout.a.j(headerModifier)
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, headerPolicy, setMeasurePolicy)
        ComposeSetter.set(impl, headerLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
          ComposeUpdater.updateKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, headerMaterialized, impl, zero, 2058660585)
        val closeModifier =
          androidx.compose.foundation.a.e(
            androidx.compose.ui.draw.a.b(
              androidx.compose.foundation.layout.c.r(modifier, 0.0f, 0.0f, edgePadding, 0.0f, 11),
              Shapes.circle,
            ),
            AppColors.closeBackground,
          )
        // The close handler is rebuilt only when onEvent changes or nothing has been remembered
        // yet. Otherwise the remembered lambda is reused.
        impl.startReplaceableGroup(1508919073)
        val eventChanged = impl.changed(onEvent)
        val remembered = impl.rememberedValue()
        val empty = ComposerCompanion.empty
        val onClose =
          (if (eventChanged || remembered === empty) ComposeUpdater.rememberLambda(3, onEvent, impl) else remembered) as Function0<Any?>
        impl.end(false)
        // The click handler is attached to the circular close background, so the whole circle
        // responds to taps, not just the icon.
        val clickableModifier =
          androidx.compose.foundation.a.j(closeModifier, false, onClose, 7)
        val closePolicy =
          LayoutSetup.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val closeKeyHash = impl.compoundKeyHash
        val closeLocalMap = impl.currentCompositionLocalMap()
        val closeMaterialized = androidx.compose.ui.layout.a.j(clickableModifier)
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, closePolicy, setMeasurePolicy)
        ComposeSetter.set(impl, closeLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != closeKeyHash) {
          ComposeUpdater.updateKeyHash(closeKeyHash, impl, closeKeyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, closeMaterialized, impl, zero, 2058660585)
        // The icon is centered inside the close box with padding of 10 and a size of 11.
        val boxScope = androidx.compose.foundation.layout.a.a
        val iconPadding = 10f
        val iconModifier =
          boxScope.a(
            androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.c.n(modifier, iconPadding), 11f),
            Alignments.center,
          )
        androidx.compose.foundation.a.b(
          Painters.painterResource(R.drawable.ic_close, impl),
          null,
          iconModifier,
          null,
          null,
          0.0f,
          null,
          impl,
          56,
          120,
        )
        // The two endLayout calls close the close box and then the header box, returning to the
        // column.
        ComposeScopeImpl.endLayout(impl, false, true, false, false)
        ComposeScopeImpl.endLayout(impl, false, true, false, false)
        // The title is drawn at 40sp with horizontal padding of edgePadding.
        TextBlocks.text(
          HeaderTexts.current.values.title,
          androidx.compose.foundation.layout.c.p(modifier, edgePadding, 0.0f, 2),
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          TextStyleSpec(0L, TextUnits.sp(40), null, null, null, 0, 0L, 16777213),
          impl,
          48,
          1572864,
          65532,
        )
        androidx.compose.foundation.layout.c.c(
          androidx.compose.foundation.layout.d.h(modifier, iconPadding),
          impl,
        )
        FontTokens.secondaryText(
          0,
          impl,
          GenericArrayTypeImpl.stringResource(R.string.ui_keep_your_secret_recovery, impl),
        )
        // spacerAndString emits a spacer of 26 before the first agreement and returns the resolved
        // string.
        val firstAgreement =
          ComposeUpdater.spacerAndString(companion, 26f, impl, R.string.ui_agreement_block_1, impl)
        val firstChecked = state.checkBox1
        // Each agreement row remembers its own toggle lambda in its own group. All three toggles
        // are rebuilt whenever onEvent changes, and each is a CheckToggleLambda with a different
        // variant (17, 18 or 19) over the same onEvent.
        impl.startReplaceableGroup(-1188488272)
        val firstChanged = impl.changed(onEvent)
        var firstToggle = impl.rememberedValue()
        if (firstChanged || firstToggle === empty) {
          firstToggle = CheckToggleLambda(17, onEvent)
          impl.updateRememberedValue(firstToggle)
        }
        val onFirstToggle = firstToggle as Function1<Any?, Any?>
        impl.end(false)
        // The checked value of each row comes from the matching checkBox field of the captured
        // state, so the rows redraw only through a new state.
        SecretPhraseFragment.PhraseCheckboxRow(
          fragment,
          firstAgreement,
          firstChecked,
          onFirstToggle,
          impl,
          4096,
        )
        val secondAgreement =
          GenericArrayTypeImpl.stringResource(R.string.ui_agreement_block_2, impl)
        val secondChecked = state.checkBox2
        impl.startReplaceableGroup(-1188478192)
        val secondChanged = impl.changed(onEvent)
        var secondToggle = impl.rememberedValue()
        if (secondChanged || secondToggle === empty) {
          secondToggle = CheckToggleLambda(18, onEvent)
          impl.updateRememberedValue(secondToggle)
        }
        val onSecondToggle = secondToggle as Function1<Any?, Any?>
        impl.end(false)
        SecretPhraseFragment.PhraseCheckboxRow(
          fragment,
          secondAgreement,
          secondChecked,
          onSecondToggle,
          impl,
          4096,
        )
        val thirdAgreement = GenericArrayTypeImpl.stringResource(R.string.ui_agreement_block_3, impl)
        val thirdChecked = state.checkBox3
        impl.startReplaceableGroup(-1188468112)
        val thirdChanged = impl.changed(onEvent)
        var thirdToggle = impl.rememberedValue()
        if (thirdChanged || thirdToggle === empty) {
          thirdToggle = CheckToggleLambda(19, onEvent)
          impl.updateRememberedValue(thirdToggle)
        }
        val onThirdToggle = thirdToggle as Function1<Any?, Any?>
        impl.end(false)
        SecretPhraseFragment.PhraseCheckboxRow(
          fragment,
          thirdAgreement,
          thirdChecked,
          onThirdToggle,
          impl,
          4096,
        )
        // A spacer of 33 comes before the continue button, which is enabled only when
        // state.buttonEnabled is true.
        val continueText =
          ComposeUpdater.spacerAndString(companion, 33f, impl, R.string.button_continue, impl)
        val continueEnabled = state.buttonEnabled
        // ContinueClickLambda captures the fragment, the state and onEvent. It is built on every
        // composition, not remembered.
        AppButtons.primary(continueText, AppColors.accent, continueEnabled, ContinueClickLambda(fragment, state, onEvent), impl, 48)
        androidx.compose.foundation.layout.c.c(
          androidx.compose.foundation.layout.d.h(modifier, 28f),
          impl,
        )
        // These ends and endNode close the column and the card box opened above, in reverse order
        // of opening.
        impl.end(false)
        impl.end(true)
        impl.end(false)
        impl.end(false)
        impl.end(false)
        ComposeScopeImpl.endNode(impl, true, false, false)
        return
      }
      9 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        val localView = AndroidCompositionLocals_androidKt.f
        val impl = composer as ComposerImpl
        val parent: ViewParent? = (impl.consume(localView) as View).getParent()
        // Anchor the dialog window to the bottom of the screen.
        ((parent as DialogWindowHolder) as DialogLayoutView).window.setGravity(80)
        // The sheet background has a rounded shape of 24, with 32 of padding at the top and 24 at
        // the bottom.
        val background = AppColors.sheetBackground
        val largeSize = 24f
        val sheetModifier = androidx.compose.foundation.a.d(modifier, background, Shapes.rounded(largeSize))
        val topPadding = 32f
        val horizontalPadding = topPadding
        val outerModifier =
          androidx.compose.foundation.layout.d.v(
            androidx.compose.foundation.layout.c.r(
              sheetModifier,
              0.0f,
              topPadding,
              0.0f,
              largeSize,
              5,
            ),
            null,
            3,
          )
        val onEvent = first as Function1<Any?, Any?>
        val callback = second as Function0<Any?>
        val onLinkClick = third as Function1<Any?, Any?>
        // The outer column holds an inner column with horizontal padding of 32, and the inner
        // column holds the icon row, title, text and button.
        impl.startReplaceableGroup(-483455358)
        val topArrangement = Arrangements.top
        val outerPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap()
        val nodeFactory = ComposeNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a.j(outerModifier)
        val validApplier = impl.applier is ApplierMarker
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        ComposeSetter.set(impl, outerPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.setLocalMap
        ComposeSetter.set(impl, localMap, setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeUpdater.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, materialized, impl, zero, 2058660585)
        val innerModifier =
          androidx.compose.foundation.layout.d.v(
            androidx.compose.foundation.layout.c.p(modifier, horizontalPadding, 0.0f, 2),
            null,
            3,
          )
        impl.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val innerKeyHash = impl.compoundKeyHash
        val innerLocalMap = impl.currentCompositionLocalMap()
        val innerMaterialized = androidx.compose.ui.layout.a.j(innerModifier)
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, innerPolicy, setMeasurePolicy)
        ComposeSetter.set(impl, innerLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
          ComposeUpdater.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, innerMaterialized, impl, zero, 2058660585)
        // The row places the warning icon, weighted 1 so it takes the remaining width, next to a
        // close icon of size 28.
        impl.startReplaceableGroup(693286680)
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, impl)
        impl.startReplaceableGroup(-1323940314)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentCompositionLocalMap()
        val rowMaterialized = androidx.compose.ui.layout.a.j(modifier)
        if (!validApplier) {
          GenericArrayTypeImpl.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(nodeFactory)
        } else {
          impl.useNode()
        }
        ComposeSetter.set(impl, rowPolicy, setMeasurePolicy)
        ComposeSetter.set(impl, rowLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
          ComposeUpdater.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        LayoutSetup.materialize(impl, rowMaterialized, impl, zero, 2058660585)
        val rowScope = RowScopeHolder.instance
        val iconAlignment = Alignments.center
        androidx.compose.foundation.a.b(
          Painters.painterResource(R.drawable.ic_warning, impl),
          "warning",
          ComposeScopeImpl.weight(rowScope, modifier, 1.0f),
          iconAlignment,
          null,
          0.0f,
          null,
          impl,
          3128,
          112,
        )
        val closePainter = Painters.painterResource(R.drawable.ic_modal_close, impl)
        val closeSize = androidx.compose.foundation.layout.d.p(modifier, 28f)
        // As in branch 8, the close handler is rebuilt only when onEvent changes or nothing has
        // been remembered yet.
        impl.startReplaceableGroup(945276635)
        val eventChanged = impl.changed(onEvent)
        val remembered = impl.rememberedValue()
        val empty = ComposerCompanion.empty
        val onClose =
          (if (eventChanged || remembered === empty) ComposeUpdater.rememberLambda(5, onEvent, impl) else remembered) as Function0<Any?>
        impl.end(false)
        androidx.compose.foundation.a.b(
          closePainter,
          "close sheet",
          androidx.compose.foundation.a.j(closeSize, false, onClose, 7),
          null,
          null,
          0.0f,
          null,
          impl,
          56,
          120,
        )
        // Closes the icon row, so the title and text that follow sit in the inner column.
        ComposeScopeImpl.endLayout(impl, false, true, false, false)
        val gap = 16f
        androidx.compose.foundation.layout.c.c(
          androidx.compose.foundation.layout.d.p(modifier, gap),
          impl,
        )
        TitleTexts.text(
          GenericArrayTypeImpl.stringResource(R.string.ui_tron_address_alert_title, impl),
          null,
          AppColors.title,
          TextUnits.sp(24),
          null,
          null,
          FontTokens.semiBold,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          impl,
          1576320,
          0,
          130994,
        )
        androidx.compose.foundation.layout.c.c(
          androidx.compose.foundation.layout.d.p(modifier, gap),
          impl,
        )
        // The annotated text is built inside its own replaceable group and closed before the click
        // handler is remembered.
        impl.startReplaceableGroup(2126266904)
        val builder = SpannedTextBuilder()
        val alertText = GenericArrayTypeImpl.stringResource(R.string.ui_tron_address_activation_alert_text, impl)
        val linkText = GenericArrayTypeImpl.stringResource(R.string.ui_tron_address_activation_alert_hyperlink_text, impl)
        val bodyColor = AppColors.body
        val bodyStyle =
          SpanStyle(
            bodyColor,
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            65534,
          )
        val accent = AppColors.accent
        val buttonColor = accent
        val linkStyle =
          SpanStyle(
            accent,
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            65534,
          )
        // A space is appended after the alert text so the link text does not run into it.
        builder.append(AnnotatedStrings.styled(alertText + " ", bodyStyle))
        // Tags only the link text that follows with "Click Tag". The same tag is passed to
        // LinkClickLambda below, so changing one without the other breaks the pairing between the
        // annotation and the click handler.
        builder.pushStringAnnotation("Click Tag", "https://developers.tron.network/docs/account#account-activation")
        builder.append(AnnotatedStrings.styled(linkText, linkStyle))
        // pop ends the annotation right after the link text, so no text appended later would carry
        // the tag.
        builder.pop()
        val annotated = builder.toAnnotatedString()
        impl.end(false)
        val font = FontTokens.regular
        val fontSize = TextUnits.sp(14)
        val textStyle = TextStyleSpec(0L, fontSize, null, font, null, 0, 0L, 16777181)
        // The click handler is rebuilt when either the annotated text or onLinkClick changes.
        // Because a new AnnotatedString is built on each pass, the result of changed(annotated)
        // depends on how the composer compares it.
        impl.startReplaceableGroup(2126295145)
        val linkChanged = impl.changed(annotated) or impl.changed(onLinkClick)
        var clickHandler = impl.rememberedValue()
        if (linkChanged || clickHandler === empty) {
          clickHandler = LinkClickLambda(annotated, "Click Tag", onLinkClick, 0)
          impl.updateRememberedValue(clickHandler)
        }
        val onTextClick = clickHandler as Function1<Any?, Any?>
        impl.end(false)
        ComposeSetter.clickableText(
          annotated,
          null,
          textStyle,
          false,
          0,
          0,
          null,
          onTextClick,
          impl,
          0,
          122,
        )
        ComposeScopeImpl.endLayout(impl, false, true, false, false)
        androidx.compose.foundation.layout.c.c(
          androidx.compose.foundation.layout.d.p(modifier, largeSize),
          impl,
        )
        // The buy label is formatted with a single argument.
        val buyText =
          GenericArrayTypeImpl.formattedStringResource(R.string.ui_coin_wallet_empty_transactions_buy, arrayOf<Any>("TRX"), impl)
        // The buy handler is rebuilt when either onEvent or callback changes, and the resulting
        // BuyClickLambda captures both.
        impl.startReplaceableGroup(-102722980)
        val buyChanged = impl.changed(onEvent) or impl.changed(callback)
        var buyHandler = impl.rememberedValue()
        if (buyChanged || buyHandler === empty) {
          buyHandler = BuyClickLambda(23, onEvent, callback)
          impl.updateRememberedValue(buyHandler)
        }
        val onBuy = buyHandler as Function0<Any?>
        impl.end(false)
        AppButtons.primary(buyText, buttonColor, true, onBuy, impl, 432)
        // This single endLayout closes only the innermost open layout before return.
        ComposeScopeImpl.endLayout(impl, false, true, false, false)
        return
      }
      // Branch 10 has no skip check here because drawDualPane performs its own.
      10 -> {
        this.drawDualPane(composer, changed)
        return
      }
      else -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.isSkipping()) {
            impl.skipToGroupEnd()
            return
          }
        }
        // The invoice state is read through the captured state holder on each call, so a new value
        // shows on the next recomposition.
        val invoice = (first as ComposeStateHolder).getValue() as InvoiceState
        val cardModifier =
          androidx.compose.foundation.a.d(
            androidx.compose.foundation.layout.d.g(modifier),
            AppColors.surface,
            Shapes.rounded(24f),
          )
        val picture = second as Picture
        val pictureState = third as MutableState
        // The card modifier is wrapped with a PictureDrawLambda over the captured Picture and
        // mutable state, and InvoiceCard draws the invoice through that modifier.
        InvoiceCard.show(
          invoice,
          androidx.compose.ui.draw.a.e(
            cardModifier,
            PictureDrawLambda(26, picture, pictureState),
          ),
          composer,
          8,
          0,
        )
        return
      }
    }
  }

  /**
   * Lays out two buttons in a row using the space-between arrangement. Each button is tied to one
   * of the two captured states, and both use the shared onSelect callback.
   */
  private fun drawDualPane(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2) {
      val impl = composer as ComposerImpl
      if (impl.isSkipping()) {
        impl.skipToGroupEnd()
        return
      }
    }
    val fillWidth = androidx.compose.foundation.layout.d.g(ModifierCompanion.instance)
    val arrangement = Arrangements.spaceBetween
    // capturedB is the callback shared by both buttons, while capturedA and capturedC are the
    // states for the first and second button.
    val firstState = capturedA as ComposeState
    val onSelect = capturedB as Function0<Any?>
    val secondState = capturedC as ComposeState
    val impl = composer as ComposerImpl
    impl.startReplaceableGroup(693286680)
    val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignments.top, impl)
    impl.startReplaceableGroup(-1323940314)
    val keyHash = impl.compoundKeyHash
    val localMap = impl.currentCompositionLocalMap()
    val nodeFactory = ComposeNodeSetters.nodeFactory
    val materialized =
      androidx.compose.ui.layout.a.j(fillWidth)
    if (!(impl.applier is ApplierMarker)) {
      GenericArrayTypeImpl.invalidApplier()
      throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(nodeFactory)
    } else {
      impl.useNode()
    }
    ComposeSetter.set(impl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
    ComposeSetter.set(impl, localMap, ComposeNodeSetters.setLocalMap)
    val setKeyHash = ComposeNodeSetters.setKeyHash
    if (impl.inserting || impl.rememberedValue() != keyHash) {
      ComposeUpdater.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
    }
    // The materialized modifier is invoked directly with a measure scope, and the matching group
    // is started on the next line instead of going through LayoutSetup.materialize. The two calls
    // must stay together and in this order.
    materialized.invoke(
      ComposeMeasureScope(impl),
      impl,
      0,
    )
    impl.startReplaceableGroup(2058660585)
    // The index passed to ComposeItemLambda (0 or 1) distinguishes the two buttons, which
    // otherwise share onSelect and differ in label and state.
    ComposeCardHost.button(
      ComposeItemLambda(firstState, onSelect, 0),
      null,
      false,
      null,
      null,
      null,
      null,
      null,
      DualPaneSingletons.firstLabel,
      impl,
      805306368,
      510,
    )
    ComposeCardHost.button(
      ComposeItemLambda(secondState, onSelect, 1),
      null,
      false,
      null,
      null,
      null,
      null,
      null,
      DualPaneSingletons.secondLabel,
      impl,
      805306368,
      510,
    )
    // Closes the row group opened by the replaceable groups and node above.
    ComposeScopeImpl.endLayout(impl, false, true, false, false)
  }
}
