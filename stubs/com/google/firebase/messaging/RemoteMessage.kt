/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessagingService.kt), with the
 * members the app's messaging service reads: d, the message's extras, and e, the data map it caches
 * on the message.
 */
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(@JvmField val d: Bundle) {
    @JvmField
    var e: Map<String, String>? = null
}
