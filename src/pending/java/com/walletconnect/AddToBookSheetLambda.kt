/*
 * One callable object with three constructors, each writing the same shared fields with a
 * different meaning and setting variant to 0, 1 or 2. The invoke method switches on variant and
 * casts those fields back to the types its constructor stored, so each constructor and its branch
 * must agree field by field. Every branch drives the composer by opening replaceable groups,
 * remembering values with EMPTY as the not-yet-stored marker, and closing groups in reverse order.
 * Variant 0 returns a modifier; variants 1 and 2 emit UI and return the unit value.
 */
package com.walletconnect

import android.net.Uri

import com.telrivio.wallet.R

// Three merged composable lambdas, picked by variant:
// 0 builds a combined-click modifier, 1 lays out text shrunk to fit the width,
// 2 renders the add-to-book bottom sheet body.
class AddToBookSheetLambda : ArityLambda, ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0, 1 or 2, fixed by whichever constructor ran.
     */
    @JvmField
    val variant: Int
    /**
     * Passed to the click builder in variant 0 and to the text field content in variant 1. In
     * variant 2 it keys the focus-request effect.
     */
    @JvmField
    val enabled: Boolean
    /**
     * Click label in variant 0, the text to fit in variant 1, and the entered name in variant 2.
     */
    @JvmField
    val label: String
    /**
     * Semantic role in variant 0, focus handle in variant 1, and name-change callback in variant
     * 2.
     */
    @JvmField
    val heldObject: Any?
    @JvmField
    val heldDetail: Any?
    @JvmField
    val heldFirst: Any?
    @JvmField
    val heldFunction: FunctionBase
    /**
     * Click callback in variant 0, second callback in variant 1, and avatar Uri in variant 2.
     */
    @JvmField
    val heldLast: Any?

    constructor(
        role: SemanticRole,
        clickLabel: String,
        longClickLabel: String,
        onLongClick: NoArgFunction,
        onDoubleClick: NoArgFunction,
        onClick: NoArgFunction,
        enabled: Boolean
    ) : super(3) {
        // Variant 0 maps clickLabel to label and the long-click label to heldDetail. It stores the
        // three callbacks in long-click, double-click and click order.
        variant = 0
        this.enabled = enabled
        label = clickLabel
        heldObject = role
        heldDetail = longClickLabel
        heldFirst = onLongClick
        heldFunction = onDoubleClick
        heldLast = onClick
    }

    constructor(
        text: String,
        focusHandle: FocusHandle,
        enabled: Boolean,
        firstText: String,
        secondText: String,
        firstCallback: OneArgFunction,
        secondCallback: OneArgFunction
    ) : super(3) {
        // Variant 1 maps firstText to heldDetail and secondText to heldFirst. Both callbacks go in
        // heldFunction and heldLast.
        variant = 1
        label = text
        heldObject = focusHandle
        this.enabled = enabled
        heldDetail = firstText
        heldFirst = secondText
        heldFunction = firstCallback
        heldLast = secondCallback
    }

    constructor(
        enabled: Boolean,
        launcher: ResultLauncher,
        onClose: NoArgFunction,
        name: String,
        onNameChange: OneArgFunction,
        uri: Uri,
        onContinue: NoArgFunction
    ) : super(3) {
        // Variant 2 stores the launcher in heldDetail, onClose in heldFirst and onContinue in
        // heldFunction. The name goes in label, onNameChange in heldObject and the Uri in
        // heldLast.
        variant = 2
        this.enabled = enabled
        heldDetail = launcher
        heldFirst = onClose
        label = name
        heldObject = onNameChange
        heldLast = uri
        heldFunction = onContinue
    }

    /**
     * The three arguments are a receiver scope, the composer and the changed-flags int. Only
     * variant 1 reads the receiver, and variant 0 ignores the flags.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val empty = ComposerConstants.EMPTY
        val root = ModifierRoot.INSTANCE
        return when (variant) {
            0 -> {
                val runtime = composerArg as ComposerRuntime
                // Every start in this branch is matched by an end before the modifier is returned,
                // so the group stack stays balanced.
                runtime.startReplaceableGroup(1969174843)
                val indication = runtime.consume(IndicationLocals.LOCAL) as IndicationType?
                runtime.startReplaceableGroup(-492369756)
                val remembered = runtime.rememberedValue()
                // A new interaction source is made only when nothing is remembered yet; otherwise
                // the remembered one is reused.
                val interactionSource = if (remembered === empty) InteractionFactory.newSource(runtime) else remembered
                runtime.end(false)
                // The root modifier and the held fields, cast back to their variant-0 types, go to
                // k in the order the constructor filled them.
                val clickable = androidx.compose.foundation.a.k(
                    root,
                    interactionSource as MutableInteractions?,
                    indication,
                    enabled,
                    label,
                    heldObject as SemanticRole?,
                    heldDetail as String?,
                    heldFirst as NoArgFunction?,
                    heldFunction as NoArgFunction?,
                    heldLast as NoArgFunction?
                )
                runtime.end(false)
                clickable
            }
            1 -> {
                val scope = receiver as ConstraintsScope
                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                // When the caller's low bits (0xe) say nothing about the scope, the composer is
                // asked: 4 marks it changed and 2 unchanged. For example, changed = 16 with an
                // unchanged scope gives dirty = 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerRuntime).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs the masked flags to be exactly 18 and the composer to allow it.
                // Dirty 18 qualifies, but dirty 2 (caller passed 0) does not, so the body
                // recomposes.
                if ((dirty and 0x5b) == 18) {
                    val runtime = composer as ComposerRuntime
                    if (runtime.canSkip()) {
                        runtime.skipToGroupEnd()
                        return unit
                    }
                }
                // The font size starts at 32 sp in a mutable holder, so the loop below can shrink
                // it. The same holder is passed to the measure lambda and to the field content.
                val fontSize = MutableLongHolder()
                fontSize.value = UiHelpers.spOf(32)
                val measure = TextMeasureLambda(11, label, fontSize)
                var measured = measure.invoke(composer, 0)
                val runtime = composer as ComposerRuntime
                runtime.startReplaceableGroup(-1195160677)
                val density = runtime.consume(CompositionLocals.LOCAL_DENSITY) as DensityScope
                // The available width is the scope's max width in pixels minus 16 converted once
                // per side. If those convert to 1080 and 48 px, the text must measure at most 984
                // px.
                val padding = density.toPx(16f)
                val available = density.toPx(scope.maxWidth()) - 2 * padding
                runtime.startReplaceableGroup(-1195154274)
                // shrink the font by 10% until the text fits the available width
                while ((measured as MeasuredText).width() > available) {
                    val size = fontSize.value
                    UiHelpers.checkTextUnit(size)
                    // The unit type is kept and the value scaled by 0.9, so successive passes give
                    // 32, 28.8 and 25.92.
                    fontSize.value = UiHelpers.packTextUnit(TextUnitParts.type(size), TextUnitParts.value(size) * 0.9f)
                    measured = measure.invoke(runtime, 0)
                }
                // These close the two groups opened before the density lookup and the loop,
                // innermost first.
                runtime.end(false)
                runtime.end(false)
                val selectionColor = ColorValues.TRANSPARENT
                val selectionColors = SelectionColors(selectionColor, selectionColor)
                // Content inside sees a forced left-to-right layout direction and fully
                // transparent selection handle and background colors. It receives the final shrunk
                // font size along with the field values.
                LocalProviders.provide(
                    arrayOf<ProvidedLocal>(
                        CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirectionValues.LTR),
                        SelectionLocals.TEXT_SELECTION_COLORS.provides(selectionColors)
                    ),
                    ComposeRuntimeHelpers.composableLambda(
                        runtime,
                        -1324138055,
                        FittedTextFieldContent(
                            heldObject as FocusHandle?,
                            enabled,
                            label,
                            heldDetail as String?,
                            heldFirst as String?,
                            fontSize,
                            heldFunction as OneArgFunction?,
                            heldLast as OneArgFunction?
                        )
                    ),
                    runtime,
                    56
                )
                unit
            }
            else -> {
                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                // The 0x51 mask checks bits 1, 16 and 64. Only changed = 16, for example, allows a
                // skip; 17 or 80 recomposes.
                if ((changed and 0x51) == 16) {
                    val runtime = composer as ComposerRuntime
                    if (runtime.canSkip()) {
                        runtime.skipToGroupEnd()
                        return unit
                    }
                }
                val runtime = composer as ComposerRuntime
                runtime.startReplaceableGroup(1146063547)
                // The focus handle is created once and then reused, so the name field and the
                // focus effect below target the same handle.
                var focusValue = runtime.rememberedValue()
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    runtime.updateRememberedValue(focusValue)
                }
                val focusHandle = focusValue as FocusHandle?
                runtime.end(false)
                runtime.startReplaceableGroup(1146065533)
                val enabled = this.enabled
                val enabledChanged = runtime.changedBoolean(enabled)
                var effectValue = runtime.rememberedValue()
                // The focus-request effect is rebuilt whenever enabled flips, so it always carries
                // the current value. It is launched with the constant unit key.
                if (enabledChanged || effectValue === empty) {
                    effectValue = FocusRequestEffect(enabled, focusHandle, null)
                    runtime.updateRememberedValue(effectValue)
                }
                val focusEffect = effectValue as TwoArgFunction?
                runtime.end(false)
                Effects.launchedEffect(unit, focusEffect, runtime)
                runtime.startReplaceableGroup(1146069594)
                val launcher = heldDetail as ResultLauncher?
                var pickValue = runtime.rememberedValue()
                if (pickValue === empty) {
                    // The pick action wraps the launcher with the number 3. It is built on first
                    // composition only and reused after that.
                    pickValue = SheetAction(launcher, 3)
                    runtime.updateRememberedValue(pickValue)
                }
                val pickAction = pickValue as NoArgFunction?
                runtime.end(false)
                val rootModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.c)
                // These unpack the held fields back to their variant-2 meanings for the layout
                // below.
                val onClose = heldFirst as NoArgFunction?
                val name = label
                val onNameChange = heldObject as OneArgFunction?
                val uri = heldLast as Uri?
                val onContinue = heldFunction as NoArgFunction?

                // outer box
                runtime.startReplaceableGroup(733328855)
                val topStart = Alignments.TOP_START
                val rootPolicy = BoxPolicies.rememberBoxPolicy(topStart, false, runtime)
                runtime.startReplaceableGroup(-1323940314)
                val rootKey = runtime.compoundKeyHash
                val rootLocals = runtime.currentLocals()
                val nodeFactory = UiNodeCompanion.CONSTRUCTOR
                val rootContent = androidx.compose.ui.layout.a.j(rootModifier)
                // The applier check runs once here, and the result is reused before each node is
                // created or reused.
                val hasUiApplier = runtime.applier is UiApplier
                if (!hasUiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                }
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeFactory)
                } else {
                    runtime.useNode()
                }
                val setPolicy = UiNodeCompanion.SET_MEASURE_POLICY
                NodeUpdates.update(runtime, rootPolicy, setPolicy)
                val setLocals = UiNodeCompanion.SET_LOCALS
                NodeUpdates.update(runtime, rootLocals, setLocals)
                val setKeyHash = UiNodeCompanion.SET_COMPOSITE_KEY_HASH
                // The key hash is written on first insert, or when the remembered value differs
                // from the current hash, and is left alone otherwise.
                if (runtime.inserting || runtime.rememberedValue() != rootKey) {
                    KeyHashUpdates.apply(rootKey, runtime, rootKey, setKeyHash)
                }
                LayoutOutlines.startContent(runtime, rootContent, runtime, 0, 2058660585)

                // centered column
                val boxScope = androidx.compose.foundation.layout.a.a
                // The column is placed with Alignments.TOP_CENTER and centers its children
                // horizontally under a top arrangement.
                val columnModifier = boxScope.a(androidx.compose.foundation.layout.d.v(root, null, 3), Alignments.TOP_CENTER)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                runtime.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, runtime)
                runtime.startReplaceableGroup(-1323940314)
                val columnKey = runtime.compoundKeyHash
                val columnLocals = runtime.currentLocals()
                val columnContent = androidx.compose.ui.layout.a.j(columnModifier)
                if (!hasUiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                }
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeFactory)
                } else {
                    runtime.useNode()
                }
                NodeUpdates.update(runtime, columnPolicy, setPolicy)
                NodeUpdates.update(runtime, columnLocals, setLocals)
                if (runtime.inserting || runtime.rememberedValue() != columnKey) {
                    KeyHashUpdates.apply(columnKey, runtime, columnKey, setKeyHash)
                }
                LayoutOutlines.startContent(runtime, columnContent, runtime, 0, 2058660585)
                runtime.startReplaceableGroup(-1718579104)
                val closeChanged = runtime.changed(onClose)
                val closeValue = runtime.rememberedValue()
                // The close callback is rebuilt only when onClose changes or nothing is remembered
                // yet, so a stale lambda is never kept.
                val closeAction = (if (closeChanged || closeValue === empty) LayoutOutlines.rememberCallback(20, onClose, runtime) else closeValue) as NoArgFunction?
                runtime.end(false)
                // The header receives the remembered close action and the add-to-book title
                // resource.
                UiHelpers.sheetHeader(true, true, closeAction, R.string.ui_add_to_book_title, 0, runtime, 3126, 16)
                // The value 16 is reused for each gap call around the separator and again after
                // the avatar.
                val spacing = 16f
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(root, spacing), runtime)
                SheetDecor.separator(runtime, 0)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(root, spacing), runtime)

                // avatar box
                val avatarSize = 100f
                val avatarModifier = androidx.compose.foundation.layout.d.p(root, avatarSize)
                // startBox receives the same two group keys that the outer box opens by hand, then
                // returns the policy for this node.
                val avatarPolicy = LayoutOutlines.startBox(runtime, 733328855, topStart, false, runtime, -1323940314)
                val avatarKey = runtime.compoundKeyHash
                val avatarLocals = runtime.currentLocals()
                val avatarContent = androidx.compose.ui.layout.a.j(avatarModifier)
                if (!hasUiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                }
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeFactory)
                } else {
                    runtime.useNode()
                }
                NodeUpdates.update(runtime, avatarPolicy, setPolicy)
                NodeUpdates.update(runtime, avatarLocals, setLocals)
                if (runtime.inserting || runtime.rememberedValue() != avatarKey) {
                    KeyHashUpdates.apply(avatarKey, runtime, avatarKey, setKeyHash)
                }
                LayoutOutlines.startContent(runtime, avatarContent, runtime, 0, 2058660585)

                // avatar image box
                val imageModifier = androidx.compose.foundation.layout.d.p(root, avatarSize)
                val imagePolicy = LayoutOutlines.startBox(runtime, 733328855, topStart, false, runtime, -1323940314)
                val imageKey = runtime.compoundKeyHash
                val imageLocals = runtime.currentLocals()
                val imageContent = androidx.compose.ui.layout.a.j(imageModifier)
                if (!hasUiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                }
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeFactory)
                } else {
                    runtime.useNode()
                }
                NodeUpdates.update(runtime, imagePolicy, setPolicy)
                NodeUpdates.update(runtime, imageLocals, setLocals)
                if (runtime.inserting || runtime.rememberedValue() != imageKey) {
                    KeyHashUpdates.apply(imageKey, runtime, imageKey, setKeyHash)
                }
                LayoutOutlines.startContent(runtime, imageContent, runtime, 0, 2058660585)
                AddToBookUi.avatarImage(uri, runtime, 8)
                // These close the image box and then the avatar box in reverse order. The true
                // call matches the reusable node started for the image box.
                runtime.end(false)
                runtime.end(true)
                runtime.end(false)
                runtime.end(false)

                // edit badge
                val badgeSize = 24f
                val badgeModifier = androidx.compose.foundation.a.d(
                    boxScope.a(androidx.compose.foundation.layout.d.p(root, badgeSize), Alignments.BOTTOM_END),
                    AppColors.BADGE_BACKGROUND,
                    RoundShapes.CIRCLE
                )
                val badgePolicy = LayoutOutlines.startBox(runtime, 733328855, topStart, false, runtime, -1323940314)
                val badgeKey = runtime.compoundKeyHash
                val badgeLocals = runtime.currentLocals()
                val badgeContent = androidx.compose.ui.layout.a.j(badgeModifier)
                if (!hasUiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                }
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeFactory)
                } else {
                    runtime.useNode()
                }
                NodeUpdates.update(runtime, badgePolicy, setPolicy)
                NodeUpdates.update(runtime, badgeLocals, setLocals)
                if (runtime.inserting || runtime.rememberedValue() != badgeKey) {
                    KeyHashUpdates.apply(badgeKey, runtime, badgeKey, setKeyHash)
                }
                LayoutOutlines.startContent(runtime, badgeContent, runtime, 0, 2058660585)
                val iconModifier = boxScope.a(root, Alignments.CENTER)
                runtime.startReplaceableGroup(-167871725)
                val editValue = runtime.rememberedValue()
                // The edit action is built once from the pick action and never rebuilt, so a later
                // launcher change does not reach it.
                val editAction = (if (editValue === empty) LayoutOutlines.rememberCallback(21, pickAction, runtime) else editValue) as NoArgFunction?
                runtime.end(false)
                val clickableIcon = androidx.compose.foundation.a.j(iconModifier, false, editAction, 7)
                androidx.compose.foundation.a.b(
                    ResourcePainters.painter(R.drawable.ic_edit_user_name, runtime),
                    "",
                    clickableIcon,
                    null,
                    null,
                    0.0f,
                    null,
                    runtime,
                    56,
                    120
                )
                // These two calls close the badge box and then the avatar box.
                ComposeOutlines.endGroups(runtime, false, true, false, false)
                ComposeOutlines.endGroups(runtime, false, true, false, false)
                androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.d.p(root, spacing), runtime)
                // The name field uses the remembered focus handle, so the focus effect above acts
                // on this field. Edits go to onNameChange.
                AddToBookUi.nameField(
                    ComposeRuntimeHelpers.stringResource(R.string.ui_enter_name_hint, runtime),
                    name,
                    focusHandle,
                    onNameChange,
                    runtime,
                    384
                )
                // These close the column: the content group, its node (the true call), then the
                // two outer groups.
                runtime.end(false)
                runtime.end(true)
                runtime.end(false)
                runtime.end(false)

                // continue button box
                val buttonModifier = androidx.compose.foundation.layout.c.r(
                    boxScope.a(root, Alignments.BOTTOM_CENTER),
                    0.0f,
                    0.0f,
                    0.0f,
                    badgeSize,
                    7
                )
                val buttonPolicy = LayoutOutlines.startBox(runtime, 733328855, topStart, false, runtime, -1323940314)
                val buttonKey = runtime.compoundKeyHash
                val buttonLocals = runtime.currentLocals()
                val buttonContent = androidx.compose.ui.layout.a.j(buttonModifier)
                if (!hasUiApplier) {
                    ComposeRuntimeHelpers.invalidApplier()
                }
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(nodeFactory)
                } else {
                    runtime.useNode()
                }
                NodeUpdates.update(runtime, buttonPolicy, setPolicy)
                NodeUpdates.update(runtime, buttonLocals, setLocals)
                if (runtime.inserting || runtime.rememberedValue() != buttonKey) {
                    KeyHashUpdates.apply(buttonKey, runtime, buttonKey, setKeyHash)
                }
                LayoutOutlines.startContent(runtime, buttonContent, runtime, 0, 2058660585)
                val continueText = ComposeRuntimeHelpers.stringResource(R.string.ui_continue, runtime)
                val textColor = AppColors.BUTTON_TEXT
                // True for any name of length 1 or more; a name of length 0 gives false. The
                // result is handed to the button as its third argument.
                val nameEntered = name.length > 0
                runtime.startReplaceableGroup(-1718514091)
                val continueChanged = runtime.changed(onContinue)
                val continueValue = runtime.rememberedValue()
                // The continue callback is rebuilt only when onContinue changes or nothing is
                // remembered yet, mirroring the close action.
                val continueAction = (if (continueChanged || continueValue === empty) LayoutOutlines.rememberCallback(22, onContinue, runtime) else continueValue) as NoArgFunction?
                runtime.end(false)
                SheetButtons.primaryButton(continueText, textColor, nameEntered, continueAction, runtime, 48)
                // These two calls close the button box and then the outer root box, ending this
                // branch's layout.
                ComposeOutlines.endGroups(runtime, false, true, false, false)
                ComposeOutlines.endGroups(runtime, false, true, false, false)
                unit
            }
        }
    }
}
