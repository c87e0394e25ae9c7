/*
 * Function object that passes each callable member descriptor to convert.
 */
package com.walletconnect

object ElementConverter : (CallableMemberDescriptorCopy) -> Any? {
    override fun invoke(descriptor: CallableMemberDescriptorCopy) = convert(descriptor)
}
