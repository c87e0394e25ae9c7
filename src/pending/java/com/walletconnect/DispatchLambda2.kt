/*
 * Packs many unrelated one-argument callbacks into one class: the kind fixed at construction
 * decides, inside invoke, how the argument and the three captured values are cast and what is done
 * with them. Several helpers group kinds that share a parameter type, and each switches on kind
 * again, so a kind must reach matching branches in both switches. The captured values are untyped,
 * so every branch casts them, and a kind built with values of the wrong types fails with
 * ClassCastException when invoked. Depending on kind, invoke returns the Unit instance, a Boolean,
 * a traversal action, an origin, a disposable or a back-stack entry.
 */
package com.walletconnect

import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import com.telrivio.wallet.ui.main.chat.ChatMessage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.dalvetec.android.library.codecs.RemoteAttachment

/**
 * Shared one-argument callback; [kind] selects which behaviour [invoke] performs
 * on the captured [first], [second] and [third] values.
 */
class DispatchLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : BaseLambda(1), OneArgFunction {

    /**
     * Reached from invoke for kinds 0, 16 and 17. The argument is never read. Each branch returns
     * a Disposable3 built from the objects it used, so the caller can hold one handle for the
     * registration.
     */
    fun create(scope: UnusedMarker): Disposable3 {
        when (kind) {
            0 -> {
                // Kind 0 registers nothing here. It only wraps the subject, the raw second value
                // and the holder into a Subscription.
                val subject = first as EffectSubject
                val holder = third as WalletStateHolder
                return Subscription(subject, second, holder)
            }
            16 -> {
                val state = third as MutableValueState
                // Kind 16 builds an observer bound to the state, then registers it on the data
                // with second as the lifecycle holder. The same observer instance goes into the
                // returned DisposableAction together with the data, so the handle refers to
                // exactly what was registered.
                val observer = ValueCallbackDispatcher(1, state)
                val data = first as ObservableData
                data.observe(second as LifecycleHolder, observer)
                return DisposableAction(7, data, observer)
            }
            else -> {
                // Kind 17 and any other kind use first as a registry keyed by second.
                val registry = first as KeyedRegistry
                // The duplicate-key check runs before any mutation. On a repeated key it throws
                // IllegalArgumentException and leaves the registry untouched.
                require(!registry.providers.containsKey(second)) {
                    "Key $second was used multiple times "
                }
                // Any pending value for the key is dropped before the provider is stored. The
                // order is check, remove pending, then put.
                registry.pendingValues.remove(second)
                val provider = third as ValueProvider
                registry.providers.put(second, provider)
                // The returned Subscription carries the provider, the registry and the key, which
                // is everything needed to find this entry again.
                return Subscription(provider, registry, second)
            }
        }
    }

    /**
     * Handles kinds 3 and 15, which invoke routes here with the argument converted to Float.
     */
    fun onScroll(delta: Float) {
        when (kind) {
            3 -> {
                // Kind 3 converts the delta into the consumer's direction: +1 when reversed,
                // otherwise -1. Multiplying the consumed amount by the same sign restores the
                // delta's sign. Example: delta 10, not reversed, gives scaled -10; if scrollBy
                // returns -4, consumed is 4.
                val direction = if ((first as ScrollNode).reverseDirection) 1.0f else -1.0f
                val scaled = direction * delta
                val consumed = (second as ScrollConsumer).scrollBy(scaled) * direction
                // Absolute values make the check work for either scroll direction. In the example
                // above, 4 < 10, so the captured Job is cancelled and the animation stops once
                // content stops moving. Full consumption leaves the Job running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as Job).cancel(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                }
            }
            else -> {
                // Kind 15 launches a ScrollByTask in the captured scope. It attaches a completion
                // handler built from the controller and the third callback, and kotlinx.coroutines
                // runs that handler whether the job completes, fails or is cancelled.
                val controller = second as ScrollController
                (first as CoroutineScope).launch(block = ScrollByTask(controller, delta, null))
                    .invokeOnCompletion(Subscription2(controller, third as NoArgFunction, 1))
            }
        }
    }

    /**
     * Handles kinds 10 and 20. Kind 10 paints text with an optional selection highlight. Kind 20
     * draws a hosted view into the Compose canvas.
     */
    fun draw(scope: DrawScope2) {
        when (kind) {
            10 -> {
                val state = first as TextDrawState
                // Without a layout result nothing can be measured or painted, so the method
                // returns without drawing anything.
                val holder = state.layoutResult() ?: return
                val value = second as TextValue
                val mapper = third as OffsetMapper
                val canvas = scope.drawContext().canvas()
                // A collapsed selection is just a caret, so only a non-empty selection gets a
                // highlight path.
                val collapsed = TextRanges.isCollapsed(value.selection)
                val layout = holder.layout
                if (!collapsed) {
                    val selection = value.selection
                    // Offsets are mapped from the original text into the transformed text the
                    // layout was built from. min and max make reversed selections work: a
                    // selection 7..3 yields start 3 and end 7.
                    val start = mapper.toTransformed(TextRanges.min(selection))
                    val end = mapper.toTransformed(TextRanges.max(selection))
                    // Two distinct original offsets can map to the same transformed offset. In
                    // that case there is nothing to highlight and no path is drawn.
                    if (start != end) {
                        canvas.drawPath(layout.getPathForRange(start, end), state.highlightPaint)
                    }
                }
                val overflows = layout.hasVisualOverflow()
                val input = layout.input
                // Clip to the layout bounds when the text overflows and the overflow mode is not 3.
                val clipped = overflows && input.overflow != 3
                if (clipped) {
                    // The packed size keeps the width in the upper 32 bits, which shr 32 extracts.
                    // The clip rectangle starts at the zero offset and spans the full layout size.
                    val size = layout.size
                    val height = IntSizes.height(size)
                    val bounds = Rects.fromOffsetAndSize(
                        Offsets.zero,
                        Sizes.of((size shr 32).toInt().toFloat(), height)
                    )
                    // save is called only when clipping, so that restore in the finally block pops
                    // exactly this clip and nothing the caller pushed.
                    canvas.save()
                    canvas.clipRect(bounds, 1)
                }
                val spanStyle = input.style.spanStyle
                // Unset decoration, shadow and draw style fall back to the none, none and fill
                // defaults, so the painters always receive non-null values.
                val decoration = spanStyle.decoration ?: Decoration.none
                val shadow = spanStyle.shadow ?: ShadowSpec.none
                val drawStyle: DrawStyleSpec = spanStyle.drawStyle ?: FillStyle.instance
                // The try/finally keeps canvas save and restore balanced even if painting throws.
                try {
                    val brush = spanStyle.brush()
                    val foreground = spanStyle.foreground
                    // A brush takes precedence over a colour. Alpha comes from the foreground only
                    // when it is not the unspecified instance, otherwise it is 1.0.
                    if (brush != null) {
                        val alpha = if (foreground !== UnspecifiedForeground.instance) foreground.alpha() else 1.0f
                        ParagraphPainter.paintWithBrush(layout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        // Without a brush, the foreground colour is used if specified, else the
                        // unspecified colour.
                        val color = if (foreground !== UnspecifiedForeground.instance) foreground.color() else Colors.unspecified
                        ParagraphPainter.paintWithColor(layout.paragraphs, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clipped) {
                        canvas.restore()
                    }
                }
            }
            else -> {
                // Kind 20: first and third are used as the same type, first for its view and flag
                // and third as the View that is drawn.
                val holder = first as ComposeViewGroup
                val layoutNode = second as androidx.compose.ui.node.b
                val view: View = third as ComposeViewGroup
                val canvas = scope.drawContext().canvas()
                // GONE views are skipped entirely. For visible or invisible views, isDrawing is
                // true for the span of the draw and reset to false afterwards.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    // Drawing happens only when the cast to ComposeHostView succeeds. Otherwise
                    // the flag is simply set and cleared.
                    val hostView = layoutNode.X as? ComposeHostView
                    if (hostView != null) {
                        // View.draw needs a platform Canvas, so the Compose canvas is converted
                        // first.
                        val nativeCanvas: Canvas = CanvasConversions.nativeCanvas(canvas)
                        // This call's return value is discarded. It runs before the view is drawn.
                        hostView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
            }
        }
    }

    /**
     * Sets alpha, scale and transform origin on a graphics layer for kinds 1 and 14. The two kinds
     * capture their states in different orders.
     */
    fun applyStyle(scope: LayerScope) {
        when (kind) {
            1 -> {
                // In kind 1, each state may be null and falls back to a neutral value: alpha 1,
                // scale 1, origin Origin.initial. Example: null alpha and a scale state of 0.8
                // give alpha 1 with scaleX and scaleY both 0.8.
                val alphaState = first as ValueState?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = scope as LayerProperties
                layer.setAlpha(alpha)
                val scaleState = second as ValueState?
                layer.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as ValueState?
                layer.setTransformOrigin(if (originState != null) (originState.value as Origin).packed else Origin.initial)
            }
            else -> {
                // In kind 14, all three states are required. Here first holds the origin and third
                // holds the alpha, the reverse of kind 1's layout.
                val scaleState = second as ValueState
                val scale = (scaleState.value as Number).toFloat()
                val layer = scope as LayerProperties
                layer.setScaleX(scale)
                // Both axes read the same scale state, so scaling is always uniform.
                layer.setScaleY((scaleState.value as Number).toFloat())
                layer.setAlpha(((third as ValueState).value as Number).toFloat())
                layer.setTransformOrigin(((first as MutableValueState).value as Origin).packed)
            }
        }
    }

    /**
     * Places a measured child for kinds 4 to 7. Kind 7 reaches the else branch, which positions a
     * whole range of row or column children.
     */
    fun drawContent(scope: PlacementUtils) {
        when (kind) {
            4 -> {
                val node = first as OffsetNode
                // Kind 4 asks the node's offset provider for a packed offset on every placement,
                // so offset changes take effect without re-measuring. The x value sits in the
                // upper 32 bits; for an offset of (5, -3), shr 32 gives 5.
                val offset = (node.offsetProvider.invoke(second as LayoutMeasureScope) as IntOffsetBox).packed
                // With rtlAware the relative placement variant is used; otherwise the absolute one
                // is used.
                if (node.rtlAware) {
                    PlacementUtils.placeRelativeWithLayer(scope, third as MeasuredItem, (offset shr 32).toInt(), IntOffsetBox.y(offset))
                } else {
                    PlacementUtils.placeWithLayer(scope, third as MeasuredItem, (offset shr 32).toInt(), IntOffsetBox.y(offset), null, 12)
                }
            }
            5 -> {
                // Kind 5 stores x and y as density-independent values and converts them with
                // roundToPx at each placement. The two branches differ only in relative versus
                // absolute placement.
                val node = first as PaddingOffsetNode
                if (node.rtlAware) {
                    val placeable = second as MeasuredItem
                    val density: PxDensity = third as LayoutMeasureScope
                    PlacementUtils.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    val placeable = second as MeasuredItem
                    val density: PxDensity = third as LayoutMeasureScope
                    val x = density.roundToPx(node.x)
                    val y = density.roundToPx(node.y)
                    PlacementUtils.place(placeable, x, y, 0.0f)
                }
            }
            6 -> {
                // Kind 6 places the child at its left and top padding. The left padding is
                // resolved from the scope's current layout direction.
                val placeable = first as MeasuredItem
                val measureScope = second as LayoutMeasureScope
                val node = third as PaddingNode
                val x = measureScope.roundToPx(node.padding.leftPadding(measureScope.layoutDirection))
                val y = measureScope.roundToPx(node.padding.topPadding())
                PlacementUtils.place(placeable, x, y, 0.0f)
            }
            else -> {
                // Kind 7 positions each child on the main axis from precomputed positions and on
                // the cross axis from its alignment.
                val measurer = first as RowColumnMeasurer
                val range = second as MeasureResultRange
                val layoutDirection: LayoutDirection = (third as LayoutMeasureScope).layoutDirection
                // The range is half-open, so startIndex equal to endIndex places nothing.
                for (index in range.startIndex until range.endIndex) {
                    // The non-null assertion requires every index in the range to have been
                    // measured already; a missing placeable throws NullPointerException.
                    val placeable = measurer.placeables[index]!!
                    val parentData = (measurer.measurables[index] as MeasurableItem).parentData()
                    val rowColumnData = parentData as? RowColumnData
                    // A child's own row/column parent data overrides the measurer's default cross
                    // alignment.
                    val alignment = rowColumnData?.crossAlignment ?: measurer.defaultAlignment
                    val orientation = measurer.orientation
                    // In a horizontal layout the cross axis is vertical, so the child's height
                    // counts, and its width counts otherwise.
                    val crossSize = if (orientation == LayoutOrientation.Horizontal) placeable.height else placeable.width
                    // The alignment distributes the free cross space. Example: cross axis size 100
                    // with a child of height 40 leaves 60. Horizontal layouts pass Ltr because
                    // vertical alignment does not depend on direction, while columns pass the real
                    // layout direction.
                    val crossPosition = alignment.align(
                        range.crossAxisSize - crossSize,
                        if (orientation == LayoutOrientation.Horizontal) LayoutDirection.Ltr else layoutDirection
                    )
                    val positions = range.mainPositions
                    val x: Int
                    val y: Int
                    if (orientation == LayoutOrientation.Horizontal) {
                        // mainPositions holds only this range, so it is indexed relative to
                        // startIndex. With startIndex 3, child 5 reads positions[2].
                        x = positions[index - range.startIndex]
                        y = crossPosition
                    } else {
                        x = crossPosition
                        y = positions[index - range.startIndex]
                    }
                    PlacementUtils.place(placeable, x, y, 0.0f)
                }
            }
        }
    }

    /**
     * Entry point for every kind. It casts the argument, delegates or handles the kind inline, and
     * returns a kind-specific result.
     */
    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.instance
        when (kind) {
            0 -> return create(o as UnusedMarker)
            1 -> {
                applyStyle(o as LayerScope)
                return unit
            }
            2 -> {
                // Kind 2 picks a transform origin for an enter/exit state. Visible uses first,
                // which may be null. PreEnter prefers the enter scale's origin and falls back to
                // the exit scale's. PostExit prefers exit, then enter.
                var origin: Origin? = null
                when (o as EnterExitState) {
                    EnterExitState.Visible -> origin = first as Origin?
                    EnterExitState.PreEnter -> {
                        val enterScale = (second as EnterSpec).data.scale
                        if (enterScale != null) {
                            origin = Origin(enterScale.origin)
                        } else {
                            val exitScale = (third as ExitSpec).data.scale
                            if (exitScale != null) {
                                origin = Origin(exitScale.origin)
                            }
                        }
                    }
                    EnterExitState.PostExit -> {
                        val exitScale = (third as ExitSpec).data.scale
                        if (exitScale != null) {
                            origin = Origin(exitScale.origin)
                        } else {
                            val enterScale = (second as EnterSpec).data.scale
                            if (enterScale != null) {
                                origin = Origin(enterScale.origin)
                            }
                        }
                    }
                    else -> throw UnmatchedBranchException()
                }
                // When no scale supplies an origin, Origin.initial is used. A new Origin is always
                // returned, never the captured instance.
                return Origin(if (origin != null) origin.packed else Origin.initial)
            }
            3 -> {
                onScroll((o as Number).toFloat())
                return unit
            }
            4, 5, 6, 7 -> {
                drawContent(o as PlacementUtils)
                return unit
            }
            8 -> {
                // Kind 8 checks the index against the current item count, which it fetches through
                // first. With 5 items, index 5 fails with "out of bounds [0, 5)". On success it
                // launches the scroll and returns true right away, before the scroll finishes.
                val index = (o as Number).toInt()
                val items = (first as NoArgFunction).invoke() as ItemCountSource
                require(index >= 0 && index < items.itemCount()) {
                    "Can't scroll to index $index, it is out of bounds [0, ${items.itemCount()})"
                }
                (second as CoroutineScope).launch(block = ScrollToItemTask(third as LazyScrollState, index, null))
                return true
            }
            9 -> {
                // Kind 9 stores every incoming value in second, including selection-only changes.
                // The text is copied into third, and first is notified only when the text itself
                // differs.
                val value = o as TextValue
                (second as MutableValueState).value = value
                val textState = third as MutableValueState
                // The comparison must read the old text before it is overwritten on the next
                // lines. Otherwise changed would always be false.
                val changed = textState.value as String? != value.content.text
                val content = value.content
                textState.value = content.text
                if (changed) {
                    (first as OneArgFunction).invoke(content.text)
                }
                return unit
            }
            10 -> {
                draw(o as DrawScope2)
                return unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                invoke(o as MutableList<Any?>)
                return unit
            }
            12 -> {
                // Kind 12 applies the key command held in first to the editor argument. second
                // supplies the selection manager, command application, IME handling and undo
                // history, and third is a flag cleared by TAB.
                val editor = o as TextEditor
                when (first as KeyCommand) {
                    KeyCommand.COPY -> {
                        (second as TextInputHandler).selectionManager.copy(false)
                        return unit
                    }
                    KeyCommand.PASTE -> {
                        (second as TextInputHandler).selectionManager.paste()
                        return unit
                    }
                    KeyCommand.CUT -> {
                        (second as TextInputHandler).selectionManager.cut()
                        return unit
                    }
                    // Clears the cached horizontal position and does nothing on empty text. A
                    // caret moves one character left. A selection collapses to its visual left
                    // edge: min in left-to-right text, max otherwise. For example, 2..6 in
                    // left-to-right text becomes a caret at 2.
                    KeyCommand.LEFT_CHAR -> {
                        val moveLeft = EditCommands.moveLeft
                        editor.positionCache.cachedX = null
                        if (editor.content.text.length > 0) {
                            if (TextRanges.isCollapsed(editor.selection)) {
                                moveLeft.invoke(editor)
                                return unit
                            }
                            val ltr = editor.isLtr()
                            val selection = editor.selection
                            val target = if (ltr) TextRanges.min(selection) else TextRanges.max(selection)
                            editor.setSelection(target, target)
                        }
                        return unit
                    }
                    // Mirror of LEFT_CHAR: a selection collapses to max in left-to-right text and
                    // to min otherwise, and a caret moves right.
                    KeyCommand.RIGHT_CHAR -> {
                        val moveRight = EditCommands.moveRight
                        editor.positionCache.cachedX = null
                        if (editor.content.text.length > 0) {
                            if (TextRanges.isCollapsed(editor.selection)) {
                                moveRight.invoke(editor)
                                return unit
                            }
                            val ltr = editor.isLtr()
                            val selection = editor.selection
                            val target = if (ltr) TextRanges.max(selection) else TextRanges.min(selection)
                            editor.setSelection(target, target)
                        }
                        return unit
                    }
                    KeyCommand.LEFT_WORD -> {
                        editor.wordLeft()
                        return unit
                    }
                    KeyCommand.RIGHT_WORD -> {
                        editor.wordRight()
                        return unit
                    }
                    KeyCommand.PREV_PARAGRAPH -> {
                        editor.paragraphPrev()
                        return unit
                    }
                    KeyCommand.NEXT_PARAGRAPH -> {
                        editor.paragraphNext()
                        return unit
                    }
                    // Moving by a line needs a layout. With empty text or no layout yet, the
                    // selection is left as it is.
                    KeyCommand.UP -> {
                        if (editor.content.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val target = editor.lineOffset(layout, -1)
                                editor.setSelection(target, target)
                                return unit
                            }
                        }
                        return unit
                    }
                    KeyCommand.DOWN -> {
                        if (editor.content.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val target = editor.lineOffset(layout, 1)
                                editor.setSelection(target, target)
                                return unit
                            }
                        }
                        return unit
                    }
                    // Page movement uses the layout holder rather than the layout. -1 pages up and
                    // 1 pages down.
                    KeyCommand.PAGE_UP -> {
                        if (editor.content.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val target = editor.pageOffset(holder, -1)
                                editor.setSelection(target, target)
                                return unit
                            }
                        }
                        return unit
                    }
                    KeyCommand.PAGE_DOWN -> {
                        if (editor.content.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val target = editor.pageOffset(holder, 1)
                                editor.setSelection(target, target)
                                return unit
                            }
                        }
                        return unit
                    }
                    KeyCommand.LINE_START -> {
                        editor.lineStart()
                        return unit
                    }
                    KeyCommand.LINE_END -> {
                        editor.lineEnd()
                        return unit
                    }
                    KeyCommand.LINE_LEFT -> {
                        editor.lineLeft()
                        return unit
                    }
                    KeyCommand.LINE_RIGHT -> {
                        editor.lineRight()
                        return unit
                    }
                    // Clears the cached horizontal position and, for non-empty text, puts the
                    // caret at offset 0.
                    KeyCommand.HOME -> {
                        editor.positionCache.cachedX = null
                        if (editor.content.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                        return unit
                    }
                    KeyCommand.END -> {
                        editor.textEnd()
                        return unit
                    }
                    // deletionCommands may return null, for example when there is nothing to
                    // delete. Then no commands are applied. The other deletion keys follow the
                    // same pattern.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val commands = editor.deletionCommands(EditCommands.deletePrevChar)
                        if (commands != null) {
                            (second as TextInputHandler).applyCommands(commands)
                            return unit
                        }
                        return unit
                    }
                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val commands = editor.deletionCommands(EditCommands.deleteNextChar)
                        if (commands != null) {
                            (second as TextInputHandler).applyCommands(commands)
                            return unit
                        }
                        return unit
                    }
                    KeyCommand.DELETE_PREV_WORD -> {
                        val commands = editor.deletionCommands(EditCommands.deletePrevWord)
                        if (commands != null) {
                            (second as TextInputHandler).applyCommands(commands)
                            return unit
                        }
                        return unit
                    }
                    KeyCommand.DELETE_NEXT_WORD -> {
                        val commands = editor.deletionCommands(EditCommands.deleteNextWord)
                        if (commands != null) {
                            (second as TextInputHandler).applyCommands(commands)
                            return unit
                        }
                        return unit
                    }
                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val commands = editor.deletionCommands(EditCommands.deleteFromLineStart)
                        if (commands != null) {
                            (second as TextInputHandler).applyCommands(commands)
                            return unit
                        }
                        return unit
                    }
                    KeyCommand.DELETE_TO_LINE_END -> {
                        val commands = editor.deletionCommands(EditCommands.deleteToLineEnd)
                        if (commands != null) {
                            (second as TextInputHandler).applyCommands(commands)
                            return unit
                        }
                        return unit
                    }
                    // Multi-line fields insert a newline as committed text. Single-line fields
                    // instead fire the IME action with the handler's configured action.
                    KeyCommand.NEW_LINE -> {
                        val handler = second as TextInputHandler
                        if (!handler.singleLine) {
                            val commit = CommitText("\n", 1)
                            handler.applyCommands(Lists.singletonOf(commit))
                            return unit
                        }
                        handler.fieldState.onImeAction.invoke(ImeActionValue(handler.imeAction))
                        return unit
                    }
                    // Multi-line fields insert a tab. Single-line fields insert nothing and set
                    // the shared flag in third to false for the caller to read.
                    KeyCommand.TAB -> {
                        val handler = second as TextInputHandler
                        if (!handler.singleLine) {
                            val commit = CommitText("\t", 1)
                            handler.applyCommands(Lists.singletonOf(commit))
                            return unit
                        }
                        (third as BooleanRef).element = false
                        return unit
                    }
                    KeyCommand.SELECT_ALL -> {
                        editor.positionCache.cachedX = null
                        val content = editor.content
                        if (content.text.length > 0) {
                            editor.setSelection(0, content.text.length)
                        }
                        return unit
                    }
                    // The SELECT_ commands fall out of the when without returning, so they reach
                    // the anchor step after it, which turns the cursor move into an extended
                    // selection.
                    KeyCommand.SELECT_LEFT_CHAR -> editor.charLeft()
                    KeyCommand.SELECT_RIGHT_CHAR -> editor.charRight()
                    KeyCommand.SELECT_LEFT_WORD -> editor.wordLeft()
                    KeyCommand.SELECT_RIGHT_WORD -> editor.wordRight()
                    KeyCommand.SELECT_PREV_PARAGRAPH -> editor.paragraphPrev()
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> editor.paragraphNext()
                    KeyCommand.SELECT_LINE_START -> editor.lineStart()
                    KeyCommand.SELECT_LINE_END -> editor.lineEnd()
                    KeyCommand.SELECT_LINE_LEFT -> editor.lineLeft()
                    KeyCommand.SELECT_LINE_RIGHT -> editor.lineRight()
                    // Same line movement as UP, except that it continues to the anchor step
                    // instead of returning.
                    KeyCommand.SELECT_UP -> {
                        if (editor.content.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val target = editor.lineOffset(layout, -1)
                                editor.setSelection(target, target)
                            }
                        }
                    }
                    KeyCommand.SELECT_DOWN -> {
                        if (editor.content.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val target = editor.lineOffset(layout, 1)
                                editor.setSelection(target, target)
                            }
                        }
                    }
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (editor.content.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val target = editor.pageOffset(holder, -1)
                                editor.setSelection(target, target)
                            }
                        }
                    }
                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (editor.content.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val target = editor.pageOffset(holder, 1)
                                editor.setSelection(target, target)
                            }
                        }
                    }
                    // Moves the end to offset 0. The anchor step then keeps the original start,
                    // selecting back to the beginning.
                    KeyCommand.SELECT_HOME -> {
                        editor.positionCache.cachedX = null
                        if (editor.content.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                    }
                    KeyCommand.SELECT_END -> editor.textEnd()
                    // Collapses the selection to its end and returns early, so the anchor step
                    // does not re-extend it.
                    KeyCommand.DESELECT -> {
                        editor.positionCache.cachedX = null
                        if (editor.content.text.length > 0) {
                            val end = TextRanges.end(editor.selection)
                            editor.setSelection(end, end)
                        }
                        return unit
                    }
                    // The current value is recorded first so it can be redone later. A pop needs
                    // at least two stack nodes: the top moves onto the redo stack, the size drops
                    // by the top's text length (30 with a 12-character top gives 18), and the
                    // previous item becomes the restored value.
                    KeyCommand.UNDO -> {
                        val handler = second as TextInputHandler
                        var restored: Any? = null
                        val history = handler.undoManager
                        if (history != null) {
                            val selection = editor.selection
                            history.record(TextValue.copyWith(editor.value, editor.content, selection, 4))
                        }
                        val undo = handler.undoManager
                        if (undo != null) {
                            val top = undo.undoStack
                            if (top != null) {
                                val previous = top.next as StackNode?
                                if (previous != null) {
                                    undo.undoStack = previous
                                    undo.size -= (top.item as TextValue).content.text.length
                                    val current = top.item as TextValue
                                    val redo = undo.redoStack
                                    undo.redoStack = StackNode(redo, current, 9)
                                    restored = previous.item as TextValue
                                }
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                                return unit
                            }
                        }
                        return unit
                    }
                    // Pops the top redo entry, pushes it back onto the undo stack and adds its
                    // text length to the size (18 plus 12 gives 30). The popped value is restored
                    // through onValueChange. An empty redo stack changes nothing.
                    KeyCommand.REDO -> {
                        val handler = second as TextInputHandler
                        var restored: Any? = null
                        val history = handler.undoManager
                        if (history != null) {
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val current = top.item as TextValue
                                val undo = history.undoStack
                                history.undoStack = StackNode(undo, current, 9)
                                val size = history.size
                                history.size = current.content.text.length + size
                                restored = top.item as TextValue
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                                return unit
                            }
                        }
                        return unit
                    }
                    else -> return unit
                }
                // Selection commands keep the original anchor and extend to the new end.
                if (editor.content.text.length > 0) {
                    // The anchor is the upper 32 bits of the original selection. Example: an
                    // original caret at 4 followed by SELECT_RIGHT_CHAR moving the end to 5 gives
                    // the selection 4..5.
                    editor.selection = RangePacking.pack((editor.originalSelection shr 32).toInt(), TextRanges.end(editor.selection))
                }
                return unit
            }
            13 -> {
                // Kind 13 collects spans from second into third across the paragraph's whole text,
                // from 0 to its length.
                val paragraph = o as StyledParagraph
                val spans = second as Map<*, *>
                val target = third as SpanTarget
                val length = paragraph.layout.input.annotated.text.length
                SpanCollector.collect(spans, target, paragraph, 0, length)
                return unit
            }
            14 -> {
                applyStyle(o as LayerScope)
                return unit
            }
            15 -> {
                onScroll((o as Number).toFloat())
                return unit
            }
            16 -> return create(o as UnusedMarker)
            17 -> return create(o as UnusedMarker)
            18 -> {
                // Kind 18 asks each visited node whether it accepts the drag. Accepting nodes are
                // added to the owner's drag-and-drop targets. first ORs the results, so once true
                // it stays true. Returning true keeps the traversal going.
                val node = o as DragDropNode
                val anyAccepted = first as BooleanRef
                val previous = anyAccepted.element
                val accepted = node.acceptsDrag(second as DragEventInfo)
                val root = third as DragDropNode
                if (accepted) {
                    ((Owners.requireOwner(root) as ComposeHostView).dragAndDropManager as DragDropManager).targets.add(node)
                }
                anyAccepted.element = previous or accepted
                return true
            }
            19 -> {
                // Kind 19 looks for the first drag target that is registered with the manager and
                // contains the event point. It stores that target in first and cancels the
                // traversal. Non-target items and misses continue it.
                val item = o as TraversableItem
                if (item is DragDropTarget) {
                    var hit = false
                    if (((Owners.requireOwner(second as DragDropNode) as ComposeHostView).dragAndDropManager as DragDropManager).targets.contains(item)) {
                        val info = third as DragEventInfo
                        if (HitTesting.containsPoint(item, Points.offset(info.event.x, info.event.y))) {
                            hit = true
                        }
                    }
                    if (hit) {
                        (first as ObjectRef).element = item
                        return TraverseDescendantsAction.CancelTraversal
                    }
                }
                return TraverseDescendantsAction.ContinueTraversal
            }
            20 -> {
                draw(o as DrawScope2)
                return unit
            }
            21 -> {
                // Kind 21 navigates an entry and returns null when the destination has the wrong
                // type or navigate yields nothing. The same destination returns the entry itself;
                // a different one gets a new entry with default arguments added.
                val entry = o as BackStackEntry
                var result: Any? = null
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navHandler = first as NavHandler
                    val arguments: Bundle? = entry.arguments()
                    val options = second as NavigationOptions?
                    ExtrasCheck.verify(third)
                    val target = navHandler.navigate(destination, arguments, options)
                    if (target != null) {
                        result = if (target == destination) {
                            entry
                        } else {
                            navHandler.navState().createEntry(target, target.addDefaultArguments(entry.arguments()))
                        }
                    }
                }
                return result
            }
            22 -> {
                // Kind 22 does nothing without a lifecycle owner or when a pending operation
                // already carries the fragment's tag. Otherwise it adds an observer for the
                // captured entry, but only when the view lifecycle is at least CREATED.
                val owner = o as LifecycleHolder?
                val helper = first as FragmentNavHelper
                val pending = helper.pendingOps
                val fragment = second as androidx.fragment.app.l
                val isPending = pending.any { (it as PairValue).first == fragment.tag }
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState().isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(helper.observerFactory.invoke(third as BackStackEntry) as LifecycleObserverRef)
                    }
                }
                return unit
            }
            23 -> {
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawCallback
                // A dead observer cannot unregister the listener, so the view's current observer
                // is used instead.
                if (!observer.isAlive) {
                    (first as View).viewTreeObserver.removeOnPreDrawListener(listener)
                    return unit
                }
                // A live observer is the one the listener was added to, so it removes the listener
                // directly.
                observer.removeOnPreDrawListener(listener)
                return unit
            }
            24 -> {
                invoke(o as String)
                return unit
            }
            25 -> {
                // Kind 25 handles a click at a text offset. String-tagged annotations whose range
                // intersects the offset are gathered; for offset 5, a range 3..8 qualifies. The
                // first match goes to third; without a match, second is called.
                val offset = (o as Number).toInt()
                val annotations = (first as RichText).annotations
                val matches: List<*>
                if (annotations != null) {
                    val found = ArrayList<Any?>(annotations.size)
                    matches = found
                    val size = annotations.size
                    for (i in 0 until size) {
                        val candidate = annotations[i]
                        val range = candidate as AnnotationRange
                        if (range.item is String && Ranges.intersects(offset, offset, range.start, range.end)) {
                            found.add(candidate)
                        }
                    }
                } else {
                    matches = EmptyItems.list
                }
                var handled: Any? = null
                val range = ListHelpers.firstOrNull(matches) as AnnotationRange?
                if (range != null) {
                    (third as OneArgFunction).invoke(range.item)
                    handled = unit
                }
                if (handled == null) {
                    (second as NoArgFunction).invoke()
                }
                return unit
            }
            26 -> {
                // Kind 26 uses the standard MotionEvent codes 0 (down), 1 (up) and 2 (move). Up
                // calls the optional second callback and returns true, and any other action except
                // down or move returns false.
                val event = o as MotionEvent
                val action = event.action
                if (action != 0) {
                    if (action == 1) {
                        (second as NoArgFunction?)?.invoke()
                        return true
                    }
                    if (action != 2) {
                        return false
                    }
                }
                val sizeState: ValueState = third as MutableValueState
                val width = SizeValue.width((sizeState.value as SizeValue).packed)
                val x = event.x
                // For down or move within [0, width], it reports the fraction across the width: x
                // 50 on width 200 reports 0.25. Outside that range it returns false.
                if (0.0f <= x && x <= width) {
                    (first as OneArgFunction).invoke(event.x / SizeValue.width((sizeState.value as SizeValue).packed))
                    return true
                }
                return false
            }
            // Kinds 27 and 28 edit a message list in place through the list overload.
            27, 28 -> {
                @Suppress("UNCHECKED_CAST")
                invoke(o as MutableList<Any?>)
                return unit
            }
            else -> {
                // Kind 29 and above launch a reply with the string through the string overload's
                // else branch.
                invoke(o as String)
                return unit
            }
        }
    }

    /**
     * Kind 24 passes the text through an optional transform, keeping the original when the
     * transform returns null. It delivers the result to first and then calls third, in that order.
     * Other kinds launch a SendReplyTask in the captured scope with second's list, third's context
     * and the text.
     */
    fun invoke(text: String) {
        when (kind) {
            24 -> {
                var result = text
                val onResult = first as OneArgFunction
                val transform = second as OneArgFunction?
                if (transform != null) {
                    val transformed = transform.invoke(result) as String?
                    if (transformed != null) {
                        result = transformed
                    }
                }
                onResult.invoke(result)
                (third as NoArgFunction).invoke()
            }
            else -> {
                (first as CoroutineScope).launch(
                    block = SendReplyTask(second as List<*>, third as ChatContext, text, null)
                )
            }
        }
    }

    /**
     * Applies a list mutation or edit batch, depending on kind. Kind 11 runs the edit commands
     * through the processor, hands the new value to the session if one is present, and only then
     * reports the value through onValueChange.
     */
    fun invoke(list: MutableList<Any?>) {
        when (kind) {
            11 -> {
                val processor = first as EditProcessor
                val onValueChange = second as OneArgFunction
                val session = (third as ObjectRef).element as androidx.compose.ui.text.input.d?
                val newValue = processor.apply(list)
                session?.b(null, newValue)
                onValueChange.invoke(newValue)
            }
            27 -> {
                // Kind 27 removes at most one existing message whose id matches third's. It marks
                // first's attachment as pending with the remote attachment, name and description,
                // then appends third at the end. first and third need not be the same object.
                val message = third as ChatMessage
                val existing = list.firstOrNull { (it as ChatMessage).getId() == message.getId() } as ChatMessage?
                if (existing != null) {
                    list.remove(existing)
                }
                val target = first as ChatMessage
                val info = second as AttachmentInfo
                val remote: RemoteAttachment = info.remote
                target.setAttachmentStatus(AttachmentPending(remote, info.name, info.description))
                list.add(message)
            }
            else -> {
                // Kind 28 removes the message by equality and marks its attachment as downloaded
                // with the captured file. Re-appending moves the message to the end of the list.
                val message = first as ChatMessage
                list.remove(message)
                val info = second as AttachmentInfo
                val remote: RemoteAttachment = info.remote
                val file = third as File
                message.setAttachmentStatus(AttachmentDownloaded(remote, info.name, info.description, file))
                list.add(message)
            }
        }
    }
}
