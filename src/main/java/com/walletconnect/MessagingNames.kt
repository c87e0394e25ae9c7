package com.walletconnect

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

/** RemoteMessage's own fields under the short names the service reads them by: d its extras, e its data map, built once. */
private val remoteMessageBundle = RemoteMessage::class.java.getDeclaredField("bundle").apply { isAccessible = true }
private val remoteMessageData = RemoteMessage::class.java.getDeclaredField("data").apply { isAccessible = true }
val RemoteMessage.d: Bundle get() = remoteMessageBundle.get(this) as Bundle
var RemoteMessage.e: Map<String, String>?
    @Suppress("UNCHECKED_CAST") get() = remoteMessageData.get(this) as Map<String, String>?
    set(value) = remoteMessageData.set(this, value)
