/*
 * Defines an EditText that accepts image content from the clipboard and the keyboard and passes it
 * to a ClipboardPasteListener. The accepted MIME types are registered through ViewCompat on API 31
 * and above, and stored as view tags on older versions. onCreateInputConnection then advertises
 * those types to the keyboard.
 */
package com.walletconnect

import android.content.Context
import android.os.Build
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.walletconnect.old.Companion.checkArgumentWithMessage

import com.telrivio.wallet.R

class RichContentEditText(context: Context) :
    EditTextBase(context, null, 0) {

    /**
     * The single wildcard image type accepts any image subtype.
     */
    private val mimeTypes = arrayOf("image/*")
    // No-op until set: the first commit's default (`WalletDiLambda.MODULE_VERIFY_CONTEXTS`) is a shared lambda in no
    // file, and the chat's text field sets its own.
    var onClipBoardPaste: Function1<Any?, Unit> = {}

    init {
        val listener = ClipboardPasteListener(this)

        // From API 31 onward the platform listener registration is used; older versions take the
        // tag path below.
        if (Build.VERSION.SDK_INT >= 31) {
            ViewCompat.setOnReceiveContentListener(this, mimeTypes, listener)
        } else {
            checkArgumentWithMessage(
                !mimeTypes[0].startsWith("*"),
                "A MIME type set here must not start with *: " + mimeTypes.contentToString()
            )
            setTag(R.id.tag_on_receive_content_mime_types, mimeTypes)
            setTag(R.id.tag_on_receive_content_listener, listener)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Returns null as-is when super gives no connection, leaving outAttrs without content
        // types.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        InputContentHelper.setContentMimeTypes(outAttrs, mimeTypes)
        val receivedTypes = ViewCompat.getOnReceiveContentMimeTypes(this)

        // When ViewCompat reports registered types, outAttrs is overwritten with them and the
        // connection is wrapped so that content the keyboard commits reaches the view's
        // receive-content handling. Otherwise the unwrapped connection is returned, with outAttrs
        // still carrying mimeTypes.
        return if (receivedTypes != null) {
            InputContentHelper.setContentMimeTypes(outAttrs, receivedTypes)
            InputConnectionCompat.createWrapper(
                this,
                connection,
                outAttrs
            )
        } else {
            connection
        }
    }

}
