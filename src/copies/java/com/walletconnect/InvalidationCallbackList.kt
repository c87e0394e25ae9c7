/*
 * When a registered callback's process dies, its cookie, which must be an Int, is removed from the
 * service's e.
 */
package com.walletconnect

import android.os.RemoteCallbackList

import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(@JvmField val service: MultiInstanceInvalidationService) :
  RemoteCallbackList<InvalidationCallback>() {
  override fun onCallbackDied(
    callback: InvalidationCallback,
    cookie: Any,
  ) {
    service.e.remove(cookie as Int)
  }
}
