package com.walletconnect

import java.lang.reflect.Method

class UnboxMethodInvoker(unboxMethod: Method) : MethodCallBase(unboxMethod, EmojiAliases.listOf(unboxMethod.getDeclaringClass())) {
    // Invokes the unbox method on the first argument, passing the
    // remaining arguments along.
    override fun call(args: Array<Any?>): Any? {
        EnumEntriesFactory.checkArgs(this, args)
        val receiver = args[0]
        // args[0] is the receiver. With three args, elements 1 and 2 become the method arguments.
        val os: Array<Any?> = if (args.size > 1) ArrayUtils.copyRange(1, args.size, args) else arrayOfNulls<Any>(0)
        return this.method.invoke(receiver, *os)
    }
}
