/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (see FirebaseMessagingService.kt). A
 * registration token comes only from Google's servers, so asking for one fails as it does on a device
 * without Google Play services.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val default by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = default
    }
}
