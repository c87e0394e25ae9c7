// Stand-in for the chat SDK (org.dalvetec.android.library), which is not served here: it needs its
// native library and its message server. Only the members that the app calls.
package org.dalvetec.android.library.codecs

import java.net.URL

/**
 * An attachment kept outside the message: where its (encrypted) bytes were uploaded, with the
 * plain file's name and size that the sender sets.
 */
class RemoteAttachment(val url: URL) {
    var contentLength: Int? = null
    var filename: String? = null
}
