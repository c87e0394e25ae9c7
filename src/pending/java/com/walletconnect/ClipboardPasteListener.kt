package com.walletconnect

import android.view.View

class ClipboardPasteListener(private val view: RichContentEditText) : ContentReceiveListener {
    override fun onReceiveContent(view: View, payload: ResultWrapper): ResultWrapper? {
        // Only the first clip item is forwarded. Any failure to read it is swallowed, and null is
        // always returned.
        runCatching { payload.delegate.getClip().getItemAt(0) }.getOrNull()?.let {
            this.view.onClipBoardPaste.invoke(it)
        }

        return null
    }
}
