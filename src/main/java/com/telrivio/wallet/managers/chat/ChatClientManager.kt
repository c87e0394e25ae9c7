package com.telrivio.wallet.managers.chat

class ChatClientManager {

    sealed class ClientState {
        /**
         * Error is the only ClientState subtype and always carries a message.
         */
        data class Error(val message: String) : ClientState()
    }
}
