/*
 * Registers a TextChangeWatcher built around this producer scope and editText, suspends until the
 * channel closes, then removes that same watcher instance.
 */
package com.walletconnect

import android.widget.EditText

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.observeEditTextChanges(
    editText: EditText
) {
    val callback = TextChangeCallback(1, this, editText)
    val textWatcher = TextChangeWatcher(1, callback)
    editText.addTextChangedListener(textWatcher)
    awaitClose { editText.removeTextChangedListener(textWatcher) }
}
