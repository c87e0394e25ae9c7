package com.walletconnect

// The chat input's edit text (RichContentEditText, ClipboardPasteListener) on AppCompat's edit text and
// androidx.core's receive-content API.
typealias EditTextBase = androidx.appcompat.widget.AppCompatEditText

typealias InputContentHelper = androidx.core.view.inputmethod.EditorInfoCompat

typealias ContentReceiveListener = androidx.core.view.OnReceiveContentListener
