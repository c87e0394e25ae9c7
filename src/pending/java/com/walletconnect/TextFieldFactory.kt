/*
 * Single function object whose invoke runs one of five bodies picked by mode. The bodies are
 * text-field tap handling, back-stack entry handling, a float update, building a chat message
 * editor, and a descriptor lookup that returns null. The fields are untyped and recast in each
 * branch, so a mode works only when its constructor stored objects of the expected types in each
 * slot. The first secondary constructor fixes mode 0; the other two take mode as an argument.
 */
package com.walletconnect

import android.content.Context
import androidx.compose.foundation.text.HandleState
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment

// One class backs several lambdas; mode selects which body runs.
class TextFieldFactory private constructor(
    private val mode: Int,
    private val state: Any?,
    private val callback: Any?,
    private val enabled: Boolean,
    private val handler: Any?,
    private val focusState: Any?
) : LambdaBase(1), Function1<Any?, Any?> {

    constructor(
        state: TextFieldState,
        callback: FocusHandle,
        enabled: Boolean,
        handler: TextFieldSelectionManager,
        focusState: TextLayoutInfo
    ) : this(
        0,
        state,
        callback,
        enabled,
        handler,
        focusState
    )

    /**
     * In this constructor handler comes before enabled, while the primary constructor takes them
     * the other way round.
     */
    constructor(
        state: Any?,
        callback: Any?,
        handler: Any?,
        enabled: Boolean,
        focusState: Any?,
        mode: Int
    ) : this(mode, state, callback, enabled, handler, focusState)

    constructor(
        enabled: Boolean,
        state: Function1<*, *>,
        callback: Any?,
        handler: Any?,
        focusState: Any?,
        mode: Int
    ) : this(mode, state, callback, enabled, handler, focusState)

    override fun invoke(p: Any?): Any? {
        when (this.mode) {
            0 -> {
                val position = (p as LongValue).value
                val st = this.state as TextFieldState
                val focusHandle = this.callback as FocusHandle
                // z is true when the field is not enabled. It matters only when focus is already
                // held, and then it makes the keyboard show again.
                val z = !this.enabled
                // Without focus, the tap only requests it. The second hasFocus check below moves
                // the cursor on this same tap only if focus has already arrived.
                if (!st.hasFocus()) {
                    focusHandle.requestFocus()
                } else if (z) {
                    st.keyboardController?.let {
                        (it as DelegatingKeyboardController).inputService.showKeyboard()
                    }
                }

                if (st.hasFocus()) {
                    val handleState = st.handleState()
                    // During a selection the tap goes to the selection manager. Otherwise the tap
                    // position becomes a new cursor.
                    if (handleState != HandleState.Selection) {
                        val layoutResult = st.layoutResult()
                        if (layoutResult != null) {
                            // offsetAt finds the offset under the tap, and mapOffset transforms
                            // it. Both ends of the new range then get that value, so a mapped
                            // offset of 3 gives start 3 and end 3.
                            val l = (this.focusState as TextLayoutInfo).mapOffset(layoutResult.offsetAt(position, true))

                            val x = l
                            val newValue = AmountValue.copyWith(st.valueHolder.value, null, BooleanSink.rangeOf(x, x), 5)
                            st.onValueChange.invoke(newValue)
                            // The cursor handle is shown only when the field has text.
                            if (st.textDelegate.text.length > 0) {
                                st.handleStateHolder.setValue(HandleState.Cursor)
                            }
                        }
                    } else {
                        (this.handler as TextFieldSelectionManager).handleTap(LongValue(position))
                    }
                }
                return Unit
            }

            1 -> {
                val entry = p as BackStackEntry
                // Both flags are set before handleEntry runs, so any code it reaches already sees
                // them as true.
                val flag = this.state as BooleanFlag
                flag.value = true
                (this.callback as BooleanFlag).value = true
                (this.handler as NavigationController).handleEntry(entry, this.enabled, this.focusState as EntryDeque)
                return Unit
            }

            2 -> {
                val floatValue = (p as Number).toFloat()
                // When not enabled, the value is dropped and none of the four holders change.
                if (this.enabled) {
                    (this.callback as MutableValue).setValue(true)
                    (this.state as Function1<Any?, Any?>).invoke(true)
                    (this.handler as FloatStateHolder).setFloatValue(floatValue)
                    (this.focusState as MutableValue).setValue(floatValue)
                }
                return Unit
            }

            3 -> {
                val context = p as Context
                val editText = RichContentEditText(context)
                val textCallback = this.state as Function1<Any?, Any?>
                // Paste events go to a CompositeLambda that holds the editor, the text callback,
                // the fragment and the handler.
                editText.onClipBoardPaste = CompositeLambda(
                    editText,
                    textCallback,
                    this.callback as ChatFragment,
                    this.handler as Function1<Any?, Any?>
                )
                editText.setBackgroundColor(ColorResources.getColor(context, R.color.BlackChatBottom))
                editText.setHint(R.string.chat_message)
                editText.setHintTextColor(ColorResources.getColor(context, R.color.white_30))
                editText.setOnFocusChangeListener(FocusChangeHandler(0, this.focusState as Function1<Any?, Any?>))
                editText.setTextSize(2, 16.0f)
                editText.setTextColor(ColorResources.getColor(context, R.color.white))
                // The same textCallback gets typed changes through TextChangeWatcher and is also
                // handed to the paste handler above.
                editText.addTextChangedListener(TextChangeWatcher(0, textCallback))
                // Focus is requested only after all listeners are attached.
                if (this.enabled) {
                    editText.requestFocus()
                }
                // This branch is the only one that returns a value other than Unit or null: the
                // configured editor.
                return editText
            }

            else -> {
                // Any mode other than 0 to 3 lands here and always returns null.
                val refiner = p as TypeRefiner
                val descriptor = (this.state as DescriptorSource).descriptor()
                if (descriptor != null) {
                    refiner as BaseTypeRefiner
                }
                return null
            }
        }
    }
}
