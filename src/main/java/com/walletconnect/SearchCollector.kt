package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector; index picks what each value drives: 3 keeps the launch splash screen up while
 * true, 10 hands the search line's (debounced) text to its search.
 */
class SearchCollector(private val index: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (index == 3) {
            (target as WebSession).setKeepOnScreenCondition { value as Boolean }
        } else if (index == 10) {
            (target as SessionBridge).error(value.toString())
        }
    }
}
