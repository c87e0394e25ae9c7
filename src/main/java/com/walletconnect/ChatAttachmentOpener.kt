/*
 * Opens chat content from a fragment. Kind 0 takes a File and shows it in another app through a
 * FileProvider content URI. Other kinds take a link string and open it with ACTION_VIEW. A failure
 * ends in a toast for files and in a debug log for links, and both paths return Unit.
 */
package com.walletconnect

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import java.io.File

/**
 * Kind 0 opens a received file with a matching app, any other kind opens a link in the browser.
 */
class ChatAttachmentOpener(
    private val fragment: ChatFragment,
    private val kind: Int
): LambdaBase(1), OneArgFunction {
    override fun invoke(p1: Any?): Any {
        when(kind) {
            0 -> {
                val file = p1 as File
                val fragment = this.fragment
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared by the app, or this throws and the toast is shown.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireContext().packageName + ".provider", file
                    )
                    val mimeType: String? = fragment.requireContext().contentResolver.getType(uri)
                    // When the resolver reports no type, an empty type string is used.
                    intent.setDataAndType(uri, mimeType ?: "")
                    // Grants the receiving app read access to the content URI, which it needs to
                    // open the file.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    val errorMessage = fragment.getString(R.string.ui_error_unable_file_type)
                    Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_SHORT)
                        .show()
                }
                return UnitResult.INSTANCE
            }
        }
        val url = p1 as String
        val fragment = this.fragment
        val _url = if (url.startsWith("www.", false)) "https://$url" else url
        val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(_url))
        try {
            fragment.startActivity(openURL)
        } catch (e: ActivityNotFoundException) {
            Log.d("FAIL_OPEN_LINK", e.message.toString())
        }
        return UnitResult.INSTANCE
    }
}
