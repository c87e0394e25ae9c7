package com.walletconnect

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector; index picks what each value drives: 3 keeps the launch splash screen up while true. */
class SearchCollector(private val index: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (index == 3) {
            (target as WebSession).setKeepOnScreenCondition { value as Boolean }
        }
    }
}
