// Stand-in for the IPFS pinning service that chat attachments are uploaded to (its server can't be
// had here): it keeps each upload in the app's cache under its content's SHA-256, as IPFS addresses
// content, and returns the file's URL.
package com.walletconnect

import java.io.File
import java.security.MessageDigest

object PinataUploader {
    /** Where the uploads are kept: the machine's temporary folder. */
    val directory: File = File(System.getProperty("java.io.tmpdir"), "ipfs")

    fun uploadFileToIpfs(fileName: String, byteArray: ByteArray): String {
        val cid = MessageDigest.getInstance("SHA-256").digest(byteArray).joinToString("") { "%02x".format(it) }
        val file = File(directory, cid).apply { parentFile?.mkdirs(); writeBytes(byteArray) }
        return file.toURI().toURL().toString()
    }
}
