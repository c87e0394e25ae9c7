/*
 * Maps incoming events in one of two modes. Mode 0 returns the event only if it is an instance of
 * the given class, and an empty value otherwise. Mode 1 maps the event with a WebSocketEventMapper
 * and wraps the result in two nested transforms.
 */
package com.walletconnect

class EventMapper private constructor(val delegate: Any, val mode: Int) : BaseEventMapper() {
    constructor(clazz: Class<*>) : this(clazz, DEFAULT_MODE)
    constructor(toDeserialization: WebSocketEventMapper) : this(toDeserialization, 1)

    override fun map(event: IncomingEvent): MaybeValue {
        when (mode) {
            0 -> {
                return if ((delegate as Class<*>).isInstance(event))
                    JustValue(event)
                else EmptyValue.INSTANCE
            }

            else -> {
                val mapped = (delegate as WebSocketEventMapper).map(event)
                return TransformedValue(TransformedValue(mapped, IndexedFunction(23), 0), IndexedFunction(24), 1)
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
