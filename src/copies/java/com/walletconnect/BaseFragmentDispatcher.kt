/*
 * Sends an AnchorState to the given sink: attached, it emits inside a coroutine on coroutineScope;
 * otherwise it calls tryEmit directly.
 */
package com.walletconnect

import kotlinx.coroutines.launch

class BaseFragmentDispatcher(var target: ResponseSink) : BaseFragment() {
    var listener: CenterAnchor? = null

    fun dispatch(sink: ResponseSink, action: AnchorState) {
        if (isAttached) {
            coroutineScope.launch {
                sink.emit(action)
            }
        } else {
            sink.tryEmit(action)
        }
    }
}
