/*
 * Builds a JVM-style constructor descriptor from the parameter classes of a reflected constructor.
 */
package com.walletconnect

import java.lang.reflect.Constructor

class ConstructorSignature(val constructor: Constructor<*>) : Signature() {
    override fun getSignature(): String {
        // Each parameter is mapped with no separator, so a constructor with no parameters gives
        // <init>()V.
        val parameterTypes = constructor.parameterTypes
        return parameterTypes.joinToString(separator = "", prefix = "<init>(", postfix = ")V", transform = TypeDescriptors.classDescriptor)
    }
}
