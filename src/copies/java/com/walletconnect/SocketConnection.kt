package com.walletconnect

import java.net.Socket

class SocketConnection(val taskRunner: mub) {
  val isClient = true
  var host: String? = null
  /**
   * Reading source or sink before assignment throws.
   */
  lateinit var source: yx0
  lateinit var sink: xx0
  var socket: Socket? = null
  var listener: sg5 = sg5.a
  val pushObserver: up5 = ac9.O
  var successCount: Int = 0
}
