/*
 * Writes a Java field through reflection as a callable member. call checks the arguments, rejects
 * a null last argument when the property is not nullable, then stores that last argument in the
 * field.
 */
package com.walletconnect

import java.lang.reflect.Field

abstract class SingleFieldProperty(field: Field, val isNullable: Boolean, bound: Boolean) :
    JavaMember(field, Void.TYPE, if (bound) field.declaringClass else null, field.genericType) {
    override fun checkArguments(args: Array<Any?>) {
        super.checkArguments(args)
        if (!isNullable) {
            if (args.lastOrNull() == null) {
                throw IllegalArgumentException("null is not allowed as a value for this property.")
            }
        }
    }

    override fun call(args: Array<Any?>): Any? {
        checkArguments(args)
        (member as Field).set(if (instanceClass != null) args.firstOrNull() else null, args.lastOrNull())
        // The first argument is used as the receiver only when instanceClass is non-null. A setter
        // has no value of its own to return.
        return Unit
    }
}
