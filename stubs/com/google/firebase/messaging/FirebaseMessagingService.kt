/*
 * Stand-in for Firebase Cloud Messaging's service base (com.google.firebase:firebase-messaging, whose
 * AAR can't be had here; push messages come from Google's servers). The app's messaging service
 * extends it and overrides the two callbacks; nothing here delivers messages or tokens, so they run
 * only when a caller hands one in.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    /** A push message arrived. */
    open fun onMessageReceived(message: RemoteMessage) {}

    /** The device's registration token changed. */
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
