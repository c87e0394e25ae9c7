/*
 * Function object that, given a session topic, asks the owner's JSON-RPC interactor to unsubscribe
 * from it, passing a SwitchLambda built from the owner and that topic.
 */
package com.walletconnect

class SessionUnsubscribeHandler(
    private val owner: SignEngine
) : (Topic) -> Unit {
    override fun invoke(sessionTopic: Topic) {
        owner.jsonRpcInteractor.unsubscribe(
            sessionTopic,
            SwitchLambda(27, owner, sessionTopic)
        )
    }
}
