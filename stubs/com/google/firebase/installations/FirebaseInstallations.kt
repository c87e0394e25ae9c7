/*
 * Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here; its
 * ids are registered with Google's servers). It makes the installation id as Firebase does, 22
 * characters of URL-safe Base64 from 16 random bytes with the FID prefix bits, once per process.
 */
package com.google.firebase.installations

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseInstallations private constructor() {

    private val fid: String by lazy {
        val bytes = ByteArray(17).also(SecureRandom()::nextBytes)
        // The first four bits are 0111: a valid id starts with c, d, e or f.
        bytes[0] = (0x70 or (bytes[0].toInt() and 0x0f)).toByte()
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).substring(0, 22)
    }

    fun getId(): Task<String> = Tasks.forResult(fid)

    companion object {
        private val default by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = default
    }
}
