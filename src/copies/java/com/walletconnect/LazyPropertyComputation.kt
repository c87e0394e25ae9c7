/*
 * Acts as a zero-argument computation whose kind picks the work. Kind 0 loads a value through the
 * injector's c method and kind 2 through its g method. Kind 1 wraps a new kind-0 instance in a
 * storage-backed lazy value, and any other kind wraps a new kind-2 instance, so the load runs
 * later through that wrapper.
 */
package com.walletconnect

class LazyPropertyComputation(
    val container: ee7,
    val typeContext: a99,
    val property: eb3,
    val kind: Int
) : dj6(0), e15 {
    fun loadConstant(): kj2 = when (kind) {
        0 -> {
            // If container.a(...) returns null, !! throws NullPointerException before the injector
            // is reached; the else branch differs from this one only in calling g instead of c.
            val kCallable = container.a(container.a.c as k13)!!
            val injector = (container.a.a as ga3).e
            val also =
                injector.c(
                    kCallable,
                    typeContext,
                    property.returnType
                )

            also as kj2
        }

        else -> {
            val kCallable = container.a(container.a.c as k13)!!
            val injector = (container.a.a as ga3).e
            val also =
                injector.g(
                    kCallable,
                    typeContext,
                    property.returnType
                )

            also as kj2
        }
    }

    /**
     * Only kind 1 maps to kind 0, and every other kind maps to kind 2. Each call builds a fresh
     * nested instance with the storage manager from container.a.f(), cast to zz6.
     */
    fun createLazyValue(): kotlin.reflect.jvm.internal.impl.storage.a = when (kind) {
        1 -> {
            val storageManager = container.a.f()
            val computation = LazyPropertyComputation(container, typeContext, property, 0)
            kotlin.reflect.jvm.internal.impl.storage.a(storageManager as zz6, computation)
        }

        else -> {
            val storageManager = container.a.f()
            val computation = LazyPropertyComputation(container, typeContext, property, 2)
            kotlin.reflect.jvm.internal.impl.storage.a(storageManager as zz6, computation)
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> loadConstant()
        1 -> createLazyValue()
        2 -> loadConstant()
        else -> createLazyValue()
    }
}
