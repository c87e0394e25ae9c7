/*
 * Converts a socket event with the default converter, then wraps the result in two MappedStream
 * stages: a selector stage, then one bound to this mapper.
 */
package com.walletconnect

class WebSocketEventMapper(val messageAdapter: MessageAdapter) : EventMapper() {
    val mapper: EventConverter = EventConverter.DEFAULT

    override fun toWebSocketEvent(event: SocketEvent): EventStream {
        val converted = mapper.convert(event)
        val selected = MappedStream(converted, SelectorFunction(22), 0)
        return MappedStream(selected, BoundFunction(7, this), 1)
    }
}
