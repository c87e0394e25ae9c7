/*
 * Acts as a one-argument function whose behaviour is chosen by id: 0 negates a FlagHolder's flag,
 * 1 substitutes a type through the target descriptor, and any other id refines the held descriptor
 * and returns its default type.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.Variance

class DescriptorTypeFunction(private val id: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> !(arg as FlagHolder).isFlagged()
        1 -> {
            var type = arg as TypeNode?
            val descriptor = target as SubstitutingDescriptor
            // Substitution only applies when there is a type and a non-empty substitutor
            if (type != null && !descriptor.originalSubstitutor.isEmpty()) {
                type = descriptor.substitutor().substitute(type, Variance.INVARIANT) as TypeNode
            }
            type
        }
        else -> {
            val holder = target as DescriptorHolder
            (arg as TypeRefiner).refineDescriptor(holder.descriptor)
            // The default type is read only after the refiner has run.
            holder.descriptor.defaultType.invoke() as TypeNode
        }
    }
}
