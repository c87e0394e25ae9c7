package com.walletconnect

import android.widget.EditText

// What FocusChangeHandler's kinds read of their targets, in their plainest form.

/** Kind 2: the amount field of a CustomEditWithTextItem (its binding's `edit`). */
val EditWithTextBinding.editText: EditText get() = edit

/** Kind 4: a picker that applies its current selection again on every focus change. */
interface SelectionController {
    fun currentSelection(): Any?
    fun applySelection(selection: Any?)
}

/** Kind 5: a dropdown that follows its field's focus, and stops (nothing pending) when the field loses it. */
interface InputFocusController {
    var focused: Boolean
    var pending: Boolean
    fun refresh()
    fun setActive(active: Boolean)
}
