/*
 * Runs a reflective lookup on demand. Kind 0 passes container.c() to clc.d, and any other kind
 * resolves a java Type for one parameter of the container's descriptor.
 */
package com.walletconnect

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class ib6(container: jb6, kind: Int) : dj6<Any?>(0), e15<Any?> {
    val d: Int = kind
    val e: jb6 = container

    override fun invoke(): Any? {
        val container = e
        return when (d) {
            0 -> {
                clc.d(container.c())
            }
            else -> {
                val owner = container.c()
                val descriptor = container.d

                // A w4 owner that owns a fake override takes its receiver type from the declaring
                // class. Otherwise the type comes from parameterTypes at container.e, which throws
                // if that index is out of range.
                if (owner is w4) {
                    val callableOwner = clc.g(descriptor.s())
                    if (callableOwner == owner && descriptor.s().kind == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                        val classDescriptor = descriptor.s().j_2() as ny1
                        clc.j(classDescriptor)
                            ?: throw zh6("Cannot determine receiver Java type of inherited declaration: $owner")
                    } else {
                        descriptor.p().parameterTypes[container.e] as Type
                    }
                } else {
                    descriptor.p().parameterTypes[container.e] as Type
                }
            }
        }
    }
}
