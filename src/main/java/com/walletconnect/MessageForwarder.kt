/*
 * Ignores the incoming string and passes the ChatFlowSourceAlt object to the callback.
 */
package com.walletconnect

class MessageForwarder(val callback: (ChatFlowSourceAlt) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(number: String) {
        callback(ChatFlowSourceAlt)
    }
}
