package com.walletconnect

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope

/**
 * Tells [callback] a field's text after each change: kind 0 is the chat message field's text
 * callback (TextFieldFactory), kind 1 a text-changes producer's [TextChangeCallback].
 */
class TextChangeWatcher(val kind: Int, private val callback: Function1<Any?, Any?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        callback(s?.toString().orEmpty())
    }
}

/** Sends [editText]'s text, each time it is told of a change, to the producer of its changes (observeEditTextChanges). */
class TextChangeCallback(val kind: Int, private val producer: ProducerScope<*>, private val editText: EditText) :
    (Any?) -> Any? {
    override fun invoke(changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (producer as ProducerScope<String>).trySend(editText.text?.toString().orEmpty())
        return Unit
    }
}
