package com.walletconnect

/**
 * A constant holding a string: its type is the module's built-in string type, and it prints inside
 * double quotes.
 */
class StringConstantValue(value: String) : LiteralConstant<String>(value) {
    override fun getType(module: DescriptorModule): ContinuationWrapper = module.getBuiltIns().getStringType()

    override fun toString(): String = StringBuilderUtils.appendWithSuffix(StringBuilder("\""), value as String, '"')
}
