/*
 * Two drag anchor positions given as fractions: Start at 0 and End at 1.
 */
package com.telrivio.wallet.ui.main.chat.chat.send_coin

enum class DragAnchors(val fraction: Float) {
  Start(0f),
  End(1f),
}
