/*
 * Defines the navigation actions that leave the chat screen. Each action pairs a fixed destination
 * id, returned by b(), with a Bundle of its arguments built by a(). The receiving screen must read
 * these same key names and types.
 */
package com.telrivio.wallet.ui.main.chat.chat

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7
import java.io.Serializable

class ChatFragmentDirections {
    data class ActionChatFragmentToBuySellFragment(val coin: CoinKey?, val initByWalletId: String?) : nv7 {
        private val actionId: Int = com.telrivio.wallet.R.id.action_chat_fragment_to_buySellFragment

        override fun b(): Int = actionId

        override fun a(): Bundle {
                val result = Bundle()
                // The coin is stored as Parcelable or as Serializable, depending on which one
                // CoinKey implements; if it implements neither, no "coin" entry is written.
                if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    result.putParcelable("coin", this.coin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    result.putSerializable("coin", this.coin as Serializable?)
                }
                // initByWalletId may be null, and it is written as is.
                result.putString("initByWalletId", this.initByWalletId)
                return result
            }
    }

    data class OpenImageView(val imagePath: String, val fileName: String, val author: String, val dateTime: Long): nv7{
        private val actionId: Int = R.id.openImageView

        override fun b(): Int = actionId

        override fun a(): Bundle {
                val bundle = Bundle()
                bundle.putString("imagePath", this.imagePath)
                bundle.putString("fileName", this.fileName)
                bundle.putString("author", this.author)
                // dateTime is stored as a long, so the receiver must read it with getLong.
                bundle.putLong("dateTime", this.dateTime)

                return bundle
            }
    }


}
