/*
 * A topic result that carries a topic and a reason, printed with the label Success.
 */
package com.walletconnect

data class SuccessResult(val topic: String, val reason: String) : TopicResult() {
    override fun toString(): String = "Success(topic=$topic, reason=$reason)"
}
