/*
 * Lazily fetches the element at index: action 0 reads a DescriptorContext's values, any other
 * action reads a CallableMemberDescriptor's value parameters.
 */
package com.walletconnect

class DescriptorParameterGetter(
    private val index: Int,
    private val action: Int,
    private val descriptor: Any
) : () -> Any? {
    override fun invoke(): Any? = when (action) {
        0 -> (descriptor as DescriptorContext).values.get(index)
        else -> (descriptor as CallableMemberDescriptor).valueParameters[index]
    }
}
