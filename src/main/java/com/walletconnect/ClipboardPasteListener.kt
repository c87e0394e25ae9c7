/*
 * Passes the first clip item of received content to the editor's paste callback.
 */
package com.walletconnect

import android.view.View
import androidx.core.view.ContentInfoCompat

class ClipboardPasteListener(private val view: RichContentEditText) : ContentReceiveListener {
    override fun onReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? {
        // runCatching turns an empty or unreadable clip into no callback instead of an exception.
        runCatching { payload.clip.getItemAt(0) }.getOrNull()?.let {
            this.view.onClipBoardPaste.invoke(it)
        }

        return null
    }
}
