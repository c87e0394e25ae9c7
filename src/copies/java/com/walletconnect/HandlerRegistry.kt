package com.walletconnect

class HandlerRegistry {

    @JvmField
    val registry: RegistryStore = RegistryStore()

    companion object {
        /**
         * Builds a [StateValue] whose state is [value] itself, with no second value.
         */
        @JvmStatic
        fun wrap(handlerRegistry: HandlerRegistry, value: Any): StateValue {
            return create(value, value, null)
        }

        /**
         * Builds a [StateValue] from [value] and [context]; [receiver] is only checked for null.
         */
        @JvmStatic
        fun create(
            receiver: Any,
            value: Any,
            context: Any?
        ): StateValue {
            // receiver does not take part in the result.
            return StateValue(value, context)
        }
    }

    /**
     * Stores [handler] for [event] in the registry's handlers.
     */
    fun register(event: StateKey, handler: (Any?, Any?) -> Any?) {
        // The handler is stored under event, wrapped together with 2.
        registry.handlers[event] = ComposableLambdaWrapper(handler, 2)
    }

    /**
     * Adds [listener] to the registry's listeners.
     */
    fun addListener(listener: OnEnterHandler) {
        // Appended with no check for a listener already present.
        registry.listeners.add(ComposableLambdaWrapper(listener, 3))
    }
}
