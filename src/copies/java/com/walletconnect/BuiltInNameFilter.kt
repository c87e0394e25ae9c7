/*
 * For a function whose name is in the base filter's special-name set, finds the first overridden
 * descriptor that passes the can-be-called-without-receiver check. For any other name it returns
 * null without searching.
 */
package com.walletconnect

object BuiltInNameFilter : NameFilterBase() {
    @JvmField
    val DEFAULT_MODE = 0

    @JvmStatic
    fun getNamedFunctionOrNull(functionDescriptor: FunctionDescriptorNode): FunctionDescriptorNode? {
        // The cast throws ClassCastException if the descriptor does not also implement
        // NamedDescriptor.
        val name = (functionDescriptor as NamedDescriptor).name
        return if (!isSpecialName(name)) null else OverriddenDescriptors.firstMatching(functionDescriptor, SettingsItemsMapper.CAN_BE_CALLED_WITHOUT_RECEIVER) as FunctionDescriptorNode?
    }

    @JvmStatic
    fun isSpecialName(name: CallableName): Boolean = NameFilterBase.SPECIAL_NAMES.contains(name)
}
