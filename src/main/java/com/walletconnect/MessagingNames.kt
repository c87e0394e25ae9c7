package com.walletconnect

import androidx.collection.ArrayMap
import com.google.firebase.messaging.RemoteMessage

/** The first commit's short names around the messaging service: the push message, and the map its data is kept in. */
typealias ws9 = RemoteMessage
typealias u50<K, V> = ArrayMap<K, V>
