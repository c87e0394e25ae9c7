/*
 * Computes the descriptor result once, on first access, through ResultInitializer; publication
 * mode allows concurrent computation but keeps only one value.
 */
package com.walletconnect

import kotlin.LazyThreadSafetyMode

internal class LazyClassDescriptor(container: DescriptorContainer, descriptor: ClassDescriptorProto) :
    ClassifierDescriptorBase(container, descriptor), DescriptorInterface {

    private val lazyResult: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ResultInitializer(8, this))

    override fun resolveValue(): DescriptorResult {
        return lazyResult.value as DescriptorResultImpl
    }
}
