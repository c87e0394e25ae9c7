package com.walletconnect

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Calls a [Method] on a fixed receiver.
 */
public class ReflectiveFunction(
        function: Method,
        val receiver: Any?
) : ReflectiveCall(function, false), CallableFunction {

    /**
     * Calls this function with [args] as the arguments.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun call(args: Array<Any?>): Any? {
        // Arguments are checked before invoking, and the same receiver is passed on every call.
        checkArguments(this@ReflectiveFunction, args)
        return invokeMethod(args, receiver)
    }
}
