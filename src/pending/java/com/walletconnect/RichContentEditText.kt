package com.walletconnect

import android.content.Context
import android.os.Build
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import com.telrivio.wallet.R

class RichContentEditText(context: Context) :
    EditTextBase(context, null, 0) {

    private val mimeTypes = arrayOf("image/*")
    var onClipBoardPaste: Function1<Any?, Unit> = WalletDiLambda.MODULE_VERIFY_CONTEXTS

    init {
        val listener = ClipboardPasteListener(this)

        // API 31 and later register the listener directly; older versions keep the MIME types and
        // listener as view tags instead.
        if (Build.VERSION.SDK_INT >= 31) {
            ViewContentCompat.setReceiveContentListener(this, mimeTypes, listener)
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
        // Without a base connection there is nothing to advertise content types on.
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        InputContentHelper.setContentMimeTypes(outAttrs, mimeTypes)
        val receivedTypes = ReceiveContentHelper.getReceiveContentMimeTypes(this)

        // The connection is wrapped only when receive-content MIME types are registered on this
        // view; otherwise the base one is returned.
        return if (receivedTypes != null) {
            InputContentHelper.setContentMimeTypes(outAttrs, receivedTypes)
            InputConnectionFactory.createWrapper(
                this,
                outAttrs,
                connection
            )
        } else {
            connection
        }
    }

}
