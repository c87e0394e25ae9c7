/*
 * Packs several unrelated callbacks into one function object whose four untyped slots are cast
 * according to kind. The callbacks cover animation frames with clamping or scroll dispatch,
 * transition clock ticks, starting a text input session, navigation, QR text validation, clipboard
 * pasting in chat, and queuing incoming session requests. The secondary constructors reorder their
 * arguments into the slots each kind expects, so a slot's meaning differs per kind.
 * onAnimationFrame serves kinds 0 and 2 and branches on kind again, so kind 2 runs the scroll
 * body. Every invoke branch returns Unit except kind 3, which returns a dispose handle, and the
 * last branch, which returns null.
 */
package com.walletconnect

import android.content.ClipData
import android.os.Bundle
import java.io.FileNotFoundException

import androidx.compose.ui.text.input.TextInputService

import com.telrivio.wallet.ui.components.QRScanBottomSheetValidate
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.internal.common.scope
import com.walletconnect.android.internal.utils.CoreValidator
import com.walletconnect.android.verify.data.model.VerifyContext
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams.SessionRequestParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// [kind] selects which of the lambda bodies below runs
class CompositeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : LambdaBase(1), UnaryFunction {

    /**
     * Kind 6: the input goes to first, the fragment to second, the text callback to third and the
     * intent callback to fourth, matching the casts in the clipboard branch.
     */
    constructor(input: ChatInputEditText, onTextChanged: UnaryFunction, fragment: ChatFragment, onIntent: UnaryFunction) :
        this(input, fragment, onTextChanged, onIntent, 6)

    /**
     * Kind 5: onValid becomes first, the visibility state second, the validator third and the
     * error state fourth.
     */
    constructor(validator: UnaryFunction, onValid: UnaryFunction, visibleState: MutableStateRef, errorState: MutableStateRef) :
        this(onValid, visibleState, validator, errorState, 5)

    /**
     * Kind 4: the navigator, destination and arguments fill the first three slots, and the
     * navigated flag goes to fourth.
     */
    constructor(navigated: BoolHolder, navigator: GraphNavigator, destination: GraphNode, args: Bundle?) :
        this(navigator, destination, args, navigated, 4)

    fun onAnimationFrame(scope: AnimationRunScope) {
        when (kind) {
            0 -> {
                // Kind 0 uses first as the animatable, second as its state holder, third as an
                // optional update callback and fourth as a flag set when clamping stops the run.
                val animatable = first as AnimatableValue
                AnimationUtils.syncState(scope, animatable.internalState)
                val clamped = animatable.clampToBounds(scope.getValue())
                // When the frame value lies outside the animatable's bounds, the clamped value is
                // written to both states, the callback runs, and the run is cancelled; inside the
                // bounds only the callback runs.
                if (clamped != scope.getValue()) {
                    animatable.internalState.valueState.setValue(clamped)
                    (second as AnimationStateHolder).valueState.setValue(clamped)
                    val onUpdate = third as UnaryFunction?
                    onUpdate?.invoke(animatable)
                    scope.cancel()
                    (fourth as BoolHolder).value = true
                } else {
                    val onUpdate = third as UnaryFunction?
                    onUpdate?.invoke(animatable)
                }
            }
            else -> {
                val current = (scope.getValue() as Number).toFloat()
                val lastValue = first as FloatHolder
                // Delta is the change since the previous frame; for example, a value moving from
                // 10 to 14.5 dispatches 4.5.
                val delta = current - lastValue.value
                val consumed = (second as ScrollDispatcher).dispatchScroll(delta)
                // The last value is re-read from the scope after dispatch so the next frame
                // measures from here, and third receives the current velocity converted to a
                // float.
                lastValue.value = (scope.getValue() as Number).toFloat()
                (third as FloatHolder).value = (scope.converter.convert.invoke(scope.velocityVector) as Number).toFloat()
                // Stop when the scroll target could not consume the whole delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    // For example, a delta of 4.5 with 3.0 consumed leaves 1.5, which is over the
                    // 0.5 tolerance, so the animation ends.
                    scope.cancel()
                }
                fourth as ScrollObserver
            }
        }
    }

    override fun invoke(obj: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                onAnimationFrame(obj as AnimationRunScope)
                unit
            }
            1 -> {
                // Kind 1: obj is the frame time; when first holds a non-null state, that state's
                // value replaces the frame time when computing play time.
                val frameTime = (obj as Number).toLong()
                val pending = (first as MutableStateRef).getValue() as StateRef?
                val time = if (pending != null) (pending.getValue() as Number).toLong() else frameTime
                val clock = second as TransitionClock
                val startTime = clock.startTime
                val animations = clock.animations
                val scaleHolder = third as FloatHolder
                // The clock restarts at this frame when it has never started (start time is
                // Long.MIN_VALUE) or the duration scale from the coroutine context has changed.
                // Every animation is then flagged to reset its start offset.
                if (startTime == Long.MIN_VALUE ||
                    scaleHolder.value != AnimationUtils.durationScale((fourth as CoroutineScope).coroutineContext)
                ) {
                    clock.startTime = frameTime
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            (content[i] as TransitionAnimation).needsReset = true
                        } while (++i < size)
                    }
                    scaleHolder.value = AnimationUtils.durationScale((fourth as CoroutineScope).coroutineContext)
                }
                val scale = scaleHolder.value
                // A zero scale would divide play time by zero below, so this case is handled on
                // its own.
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the end values
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            val animation = content[i] as TransitionAnimation
                            val endValue = animation.animation.endValue
                            animation.valueState.setValue(endValue)
                            animation.needsReset = true
                        } while (++i < size)
                    }
                } else {
                    // Play time is the clock time since start divided by the scale; for example,
                    // 300 ms since start with scale 2.0 gives 150 ms.
                    val playTime = ((time - clock.startTime) / scale).toLong()
                    val size = animations.size
                    val allFinished: Boolean
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        var finishedSoFar = true
                        do {
                            val animation = content[i] as TransitionAnimation
                            if (!animation.finished) {
                                animation.status.activeState.setValue(false)
                                // A reset animation starts its own timeline at the current play
                                // time, so elapsed counts from that point.
                                if (animation.needsReset) {
                                    animation.needsReset = false
                                    animation.startOffset = playTime
                                }
                                val elapsed = playTime - animation.startOffset
                                val value = animation.animation.valueAt(elapsed)
                                animation.valueState.setValue(value)
                                val target = animation.animation
                                animation.finished = AnimationChecks.isFinishedAt(target, elapsed)
                            }
                            // This is checked after the update, so an animation that finishes on
                            // this frame already counts as finished.
                            if (!animation.finished) {
                                finishedSoFar = false
                            }
                        } while (++i < size)
                        allFinished = finishedSoFar
                    } else {
                        allFinished = true
                    }
                    // The clock reports running while any animation is unfinished; an empty list
                    // counts as all finished.
                    clock.runningState.setValue(!allFinished)
                }
                unit
            }
            2 -> {
                onAnimationFrame(obj as AnimationRunScope)
                unit
            }
            3 -> {
                // Kind 3: a session starts only when an input service exists and the field has
                // focus. The session is stored both in the holder passed to the edit callback and
                // on the field state.
                val inputService = first as TextInputService?
                if (inputService != null) {
                    val state = second as CoreFieldState
                    if (state.hasFocus()) {
                        val value = third as TextValue
                        val imeOptions = fourth as ImeConfig
                        val sessionHolder = ObjectHolder()
                        val processor = state.processor
                        val onValueChange = state.onValueChange
                        val session = inputService.startInput(
                            value,
                            imeOptions,
                            MultiLambda(11, processor, onValueChange, sessionHolder),
                            state.onImeAction
                        )
                        // The holder is empty while startInput runs and receives the session only
                        // after it returns.
                        sessionHolder.value = session
                        state.inputSession = session
                    }
                }
                // This handle is returned whether or not a session was started.
                DisposeHandle(0)
            }
            4 -> {
                val entry = obj as NavEntry
                (fourth as BoolHolder).value = true
                (first as GraphNavigator).navigate(second as GraphNode, third as Bundle?, entry, NoExtras.INSTANCE)
                unit
            }
            5 -> {
                val text = obj as String
                // Kind 5: the validator in third decides the outcome. A valid result passes the
                // text to first, an Error hides the visible state and shows its message, and any
                // other result, including null, does nothing.
                val result = (third as UnaryFunction).invoke(text) as ValidationResult?
                if (result == ValidResult.INSTANCE) {
                    (first as UnaryFunction).invoke(text)
                } else if (result is QRScanBottomSheetValidate.Error) {
                    (second as MutableStateRef).setValue(false)
                    (fourth as MutableStateRef).setValue(result.message)
                }
                unit
            }
            6 -> {
                val item = obj as ClipData.Item
                val text = item.text
                if (text != null) {
                    val input = first as ChatInputEditText
                    val onTextChanged = third as UnaryFunction
                    // Pasted text replaces the current selection. For example, with text "abcd",
                    // selection 1 to 3 and a paste of "XY", the result is "aXYd" and the cursor
                    // lands at 3.
                    val selectionStart = input.selectionStart
                    val selectionEnd = input.selectionEnd
                    val current = input.text?.toString() ?: ""
                    val before = current.substring(0, selectionStart)
                    val after = current.substring(selectionEnd)
                    val newText = before + text + after
                    // The callback receives the new text before the view itself is updated.
                    onTextChanged.invoke(newText)
                    input.setText(newText)
                    input.setSelection(text.length + selectionStart)
                }
                val uri = item.uri
                if (uri != null) {
                    val fragment = second as ChatFragment
                    val onIntent = fourth as UnaryFunction
                    // A missing file or a denied permission yields no descriptor, so the size
                    // stays null instead of the paste failing.
                    val descriptor = try {
                        fragment.requireContext().contentResolver.openAssetFileDescriptor(uri, "r")
                    } catch (e: FileNotFoundException) {
                        null
                    } catch (e: SecurityException) {
                        null
                    }
                    var sizeMb: Double? = null
                    if (descriptor != null) {
                        // Sizes use decimal megabytes, so 2,500,000 bytes becomes 2.5.
                        val length = descriptor.length.toDouble()
                        val divisor = 1000.0
                        // Size in megabytes
                        sizeMb = length / divisor / divisor
                    }
                    // The descriptor is closed once its length is read, and the image is reported
                    // even when its size is unknown.
                    descriptor?.close()
                    val image = ClipboardImage(uri, sizeMb)
                    onIntent.invoke(ChatIntent.OnImageFromClipBoard(image))
                }
                unit
            }
            8 -> {
                // Kind 8: builds a pending request from the params, request and metadata, pairs it
                // with verify info, and emits one event on the shared scope.
                val verifyContext = obj as VerifyContext
                val params = first as SessionRequestParams
                val request = second as WCRequest
                val metaData = third as AppMetaData?
                val topic = request.topic.value
                val chainId = params.chainId
                val id = request.id
                val requestVO = params.request
                val payload = PendingRequestPayload(id, requestVO.method, requestVO.params)
                val expiry = requestVO.expiry
                val pendingRequest = PendingSessionRequest(topic, chainId, metaData, payload, expiry)
                val verifyInfo = VerifyContextMapper.toVerifyInfo(verifyContext)
                val event = SessionRequestEvent(pendingRequest, verifyInfo)
                val queue = PendingRequestQueue.requests
                // Emit the first queued request that has not expired, otherwise the new one
                val selected: SessionRequestEvent = if (!queue.isEmpty()) {
                    queue.firstOrNull { CoreValidator.isExpiryWithinBounds(it.request.expiry) } ?: event
                } else {
                    event
                }
                // The new event is appended after the selection, so on an empty queue it is both
                // queued and emitted.
                PendingRequestQueue.requests.addLast(event)
                val handler = fourth as SessionRequestHandler
                // Emission runs in a coroutine, so invoke returns before the handler receives the
                // event.
                scope.launch { handler.emit(selected) }
                unit
            }
            else -> {
                // Any kind not matched above, including 7, reaches this branch and returns null.
                val refiner = obj as TypeRefiner
                val descriptor = first as ClassDescriptorRef?
                if (descriptor != null) {
                    val classId = DescriptorIds.classIdOf(descriptor)
                    if (classId != null) {
                        refiner as DefaultTypeRefiner
                    }
                }
                null
            }
        }
    }
}
